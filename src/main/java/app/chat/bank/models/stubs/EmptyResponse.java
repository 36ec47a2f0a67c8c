package app.chat.bank.models.stubs;

import app.chat.bank.models.account.BaseResponse;

// empty one
public class EmptyResponse extends BaseResponse {
    /**
     * Adds no fields, so only what BaseResponse maps is read.
     */
    public EmptyResponse() {
    }
}
