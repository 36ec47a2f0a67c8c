package app.chat.bank.models.blank;

import app.chat.bank.models.account.BaseResponse2;

/**
 * Declares no payload. Only the fields inherited from BaseResponse2 are mapped.
 */
public class BlankResponse extends BaseResponse2 {

    public BlankResponse() {
    }
}
