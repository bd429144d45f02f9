// Stand-in for UpdateAppUtils (model.UiConfig), written for this project from its callers; not the
// library's code.
package model;

/**
 * Look of the update dialog. With ui type "CUSTOM" and a layout, the dialog shows that layout and
 * fills the views whose ids are named tv_update_title, tv_update_content, btn_update_sure (the
 * download button, required) and btn_update_cancel; otherwise it builds a plain dialog itself.
 */
public class UiConfig {

    private String uiType = "PLAIN";
    private int customLayoutId;

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }

    public String getUiType() {
        return uiType;
    }

    public void setCustomLayoutId(int customLayoutId) {
        this.customLayoutId = customLayoutId;
    }

    public int getCustomLayoutId() {
        return customLayoutId;
    }
}
