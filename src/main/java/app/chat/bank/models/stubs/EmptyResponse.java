package app.chat.bank.models.stubs;

import app.chat.bank.models.account.BaseResponse2;

// empty one
public class EmptyResponse extends BaseResponse2 {
    /**
     * Adds no fields, so only what BaseResponse2 maps is read.
     */
    public EmptyResponse() {
    }
}
