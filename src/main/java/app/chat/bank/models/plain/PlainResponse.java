package app.chat.bank.models.plain;

import app.chat.bank.models.account.BaseResponse;

/**
 * Carries only the fields inherited from BaseResponse and maps no payload of its own.
 */
public class PlainResponse extends BaseResponse {


    public PlainResponse() {
    }
}
