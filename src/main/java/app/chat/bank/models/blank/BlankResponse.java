package app.chat.bank.models.blank;

import app.chat.bank.models.account.BaseResponse;

/**
 * Declares no payload. Only the fields inherited from BaseResponse are mapped.
 */
public class BlankResponse extends BaseResponse {

    public BlankResponse() {
    }
}
