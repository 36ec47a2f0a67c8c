package app.chat.bank.models.e.extra;

import app.chat.bank.models.account.BaseResponse;

/**
 * Adds no fields; only the members inherited from BaseResponse are bound.
 */
public class ExtraResponse extends BaseResponse {
}
