package app.chat.bank.models.empty;

import app.chat.bank.models.account.BaseResponse;

/**
 * Empty data model class.
 * @see BaseResponse
 */
public class EmptyResponse extends BaseResponse {
}
