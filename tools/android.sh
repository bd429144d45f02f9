#!/bin/bash
# Does for Maven what the Android Gradle plugin would: unpacks the AAR libraries onto the class
# paths, runs Debian's aapt over the app's and the libraries' resources, and writes R for the app
# and for each library package. Argument: the class path of Jetifier (from maven-antrun-plugin).
set -euo pipefail
JETIFIER_CP="$1"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
T=target
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r"

for scope in main test; do
  dest="$T/classes"; [ "$scope" = test ] && dest="$T/test-classes"
  for aar in "$T/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    d="${aar%.aar}"
    # An AAR built against the old support library is rewritten to androidx first.
    if unzip -p "$aar" classes.jar > "$d.jar" 2>/dev/null && ! grep -q '^android/support/' <(unzip -Z1 "$d.jar") \
        && grep -aq 'android/support/' <(unzip -p "$d.jar"); then
      java -cp "$JETIFIER_CP" tools/Jetify.java "$aar" "$d.jetified.aar"
      mv "$d.jetified.aar" "$aar"
    fi
    rm -f "$d.jar"
    unzip -qo "$aar" -d "$d"
    # (unzip answers 11 for a jar that holds nothing but META-INF)
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -e "$j" ] && { unzip -qo "$j" -d "$dest" -x 'META-INF/*' || [ $? = 11 ]; }
    done
    # Two forms that aapt v1 predates.
    for f in "$d"/res/values*/*.xml; do
      [ -e "$f" ] || continue
      sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g; s#(<attr name="android:[^"]*") format="[^"]*"#\1#g; s#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' "$f"
    done
  done
done

overlays=()
for d in "$T"/aar/main/*/; do [ -d "$d/res" ] && overlays+=(-S "$d/res"); done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res "${overlays[@]}" "${assets[@]}" -J "$T/generated-sources/r" --output-text-symbols "$T" -F "$T/app.ap_"

# The app's Manifest class (its permissions) is checked in with its sources.
rm -f "$T/generated-sources/r/com/android/jidian/client/Manifest.java"

# One R per library package: its own symbols (its R.txt) with the app's final values.
for d in "$T"/aar/main/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != com.android.jidian.client ] || continue
  out="$T/generated-sources/r/${pkg//.//}"
  mkdir -p "$out"
  awk -v pkg="$pkg" '
    FNR == NR { v[$2 " " $3] = substr($0, index($0, $4)); next }
    { key = $2 " " $3; if (!(key in v) || seen[key]++) next; cls[$2] = cls[$2] "    public static final " $1 " " $3 " = " v[key] ";\n" }
    END { printf "package %s;\n\npublic final class R {\n", pkg
          for (c in cls) printf "  public static final class %s {\n%s  }\n", c, cls[c]
          print "}" }' "$T/R.txt" "$d/R.txt" > "$out/R.java"
done
