/*
 * Keeps a list adapter, a code, a name and a progress value, and pushes each new progress value to
 * one optional listener.
 */
package app.chat.bank.models.progress;

import app.chat.bank.adapters.BaseListAdapter;

public class ProgressState {

    public interface ProgressListener {
        void onProgress(int value);
    }

    private BaseListAdapter source;
    private ProgressListener listener;
    private String           code;
    private String           name;
    private int              progress;

    public BaseListAdapter getSource() {
        return source;
    }

    /**
     * setCode writes name and getCode reads it, while setName and getName use code, so each getter
     * returns what its matching setter stored.
     */
    public String getCode() {
        return name;
    }

    public String getName() {
        return code;
    }

    public void setSource(BaseListAdapter source) {
        this.source = source;
    }

    public void setCode(String code) {
        this.name = code;
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // The listener runs on every call, even when the value is unchanged.
        if (listener != null) {
            this.listener.onProgress(progress);
        }
    }

    public void setName(String name) {
        this.code = name;
    }
}
