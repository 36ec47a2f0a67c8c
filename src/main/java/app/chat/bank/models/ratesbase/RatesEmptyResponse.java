package app.chat.bank.models.ratesbase;

import app.chat.bank.models.account.BaseResponse;

// Response carrying nothing beyond the base response fields.
public class RatesEmptyResponse extends BaseResponse {


}
