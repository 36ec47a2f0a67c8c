package app.chat.bank.models.e.extra;

import app.chat.bank.models.account.BaseResponse2;

/**
 * Adds no fields; only the members inherited from BaseResponse2 are bound.
 */
public class ExtraResponse extends BaseResponse2 {
}
