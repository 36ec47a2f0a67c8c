package app.chat.bank.models.responses;

import app.chat.bank.models.account.BaseResponse;

/**
 * Declares no members, so it parses exactly as BaseResponse.
 */
public class CardsResponse extends BaseResponse {
}
