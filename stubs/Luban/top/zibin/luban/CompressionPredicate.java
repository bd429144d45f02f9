// Stand-in for Luban (top.zibin.luban.CompressionPredicate), written for this project from its
// callers; not the library's code.
package top.zibin.luban;

/** Says whether an image path is to be compressed; a path it refuses is handed back as it is. */
public interface CompressionPredicate {
    boolean apply(String path);
}
