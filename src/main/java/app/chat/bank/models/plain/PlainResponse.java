package app.chat.bank.models.plain;

import app.chat.bank.models.account.BaseResponse2;

/**
 * Carries only the fields inherited from BaseResponse2 and maps no payload of its own.
 */
public class PlainResponse extends BaseResponse2 {


    public PlainResponse() {
    }
}
