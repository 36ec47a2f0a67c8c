package app.chat.bank.models.empty;

import app.chat.bank.models.account.BaseResponse2;

/**
 * Empty data model class.
 * @see BaseResponse2
 */
public class EmptyResponse extends BaseResponse2 {
}
