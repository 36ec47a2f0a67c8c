/*
 * Carries the state of one form-based operation: the request, reference, comment, template data
 * and three UI flags, plus error and success callbacks. reset returns everything except the
 * callbacks to its default, so listeners stay attached across operations.
 */
package app.chat.bank.models;

import app.chat.bank.models.action.FormStateResponse;

public class OperationState {

    private FormStateResponse request;
    private ErrorCallback errorCallback;
    private SuccessCallback successCallback;
    /**
     * Both null until set, and cleared again by reset.
     */
    private String reference, comment;

    /**
     * Defaults are visible, not processing and cancellable, and reset restores exactly these
     * values.
     */
    private boolean visible = true;
    private boolean processing = false;
    private boolean cancellable = true;

    private TemplateData templateData;

    /**
     * Callbacks are not cleared here, so a callback set before reset still fires afterward.
     */
    public void reset() {
        request = null;
        reference = null;
        comment = null;
        templateData = null;
        visible = true;
        processing = false;
        cancellable = true;
    }

    public interface ErrorCallback {
        void onError(String message);
    }

    public interface SuccessCallback {
        void onSuccess();
    }

    public FormStateResponse getRequest() {
        return request;
    }

    public ErrorCallback getErrorCallback() {
        return errorCallback;
    }

    public SuccessCallback getSuccessCallback() {
        return successCallback;
    }

    public String getReference() {
        return reference;
    }

    public String getComment() {
        return comment;
    }

    /**
     * Creates a TemplateData on first access, so callers always get a non-null object they can
     * fill in place. After reset or setTemplateData(null), the next call creates a fresh empty
     * one.
     */
    public TemplateData getTemplateData() {

        if (templateData == null) {
            templateData = new TemplateData();
        }

        return templateData;
    }

    public boolean isCancellable() {
        return cancellable;
    }

    public boolean isProcessing() {
        return processing;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setRequest(FormStateResponse request) {
        this.request = request;
    }

    public void setErrorCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    public void setSuccessCallback(SuccessCallback successCallback) {
        this.successCallback = successCallback;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
    }

    public void setProcessing(boolean processing) {
        this.processing = processing;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setTemplateData(TemplateData templateData) {
        this.templateData = templateData;
    }
}
