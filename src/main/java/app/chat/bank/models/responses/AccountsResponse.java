package app.chat.bank.models.responses;

import app.chat.bank.models.account.BaseResponse2;

/**
 * Declares no members, so it parses exactly as BaseResponse2.
 */
public class AccountsResponse extends BaseResponse2 {
}
