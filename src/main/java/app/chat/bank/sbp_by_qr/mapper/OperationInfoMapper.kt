/*
 * Builds the domain OperationInfo for an SBP QR operation from a data-layer SbpQrOperationItem,
 * using a Context for colors and strings. toOperationInfo first checks whether the QR type is
 * RETURN, derives the colors and sign display from that, and formats the amount as a spannable
 * ruble sum. It then copies the other fields, putting empty strings, or 0 for absId, in place of
 * nulls. The return time goes through formatReturnTime, which gives "-" when there is no time.
 */
package app.chat.bank.sbp_by_qr.mapper

import android.content.Context
import androidx.core.content.ContextCompat
import app.chat.bank.enums.Currency
import app.chat.bank.features.sbp_by_qr.data.model.SbpQrOperationItem
import app.chat.bank.features.sbp_by_qr.domain.model.OperationModel
import app.chat.bank.features.sbp_by_qr.domain.model.SbpQrStatus
import app.chat.bank.features.sbp_by_qr.enums.QrType
import app.chat.bank.tools.extensions.buildSpannableAmount
import app.chat.bank.tools.extensions.getDecimalFormatSymbols
import app.chat.bank.tools.extensions.getServerZonedDateTime
import app.chat.bank.tools.extensions.phoneNumberFormatter
import app.chat.bank.tools.extensions.getServerZonedDateTimeOrNull
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import ru.diftechsvc.R

/**
 * Маппер информации об операции из слоя данных в слой домена
 */
object OperationInfoMapper {

    /**
     * Форматирование даты возврата
     */
    private fun formatReturnTime(time: ZonedDateTime?, context: Context): String = time?.let { date ->
        context.getString(
            R.string.sbp_qr_operation_return_information,
            date.format(DateTimeFormatter.ofPattern("dd.MM.yyyy в HH:mm:ss"))
        )
    } ?: "-"

    /**
     * Получить информацию об операции в доменной модели
     * @param source Информация об операции из слоя данных
     * @return Информация об операции в доменной модели
     */
    fun toOperationInfo(source: SbpQrOperationItem, context: Context): OperationModel.OperationInfo {
        // Если это возврат, сумма и соответственно цвет окрашивается в черный цвет
        val isNotReturn = QrType.fromData(source.qrType.orEmpty()) != QrType.RETURN
        // A non-return amount uses receiptOfFunds for both parts, while a return uses black for
        // the integer part and text_secondary for the fraction.
        val sumColor = ContextCompat.getColor(context, if (isNotReturn) R.color.receiptOfFunds else R.color.color_black)
        val secondarySumColor = ContextCompat.getColor(context, if (isNotReturn) R.color.receiptOfFunds else R.color.text_secondary)
        // The sign is shown for any non-zero amount, and an amount of exactly 0.0 is shown without
        // a sign.
        val secondarySumText = source.amount != 0.0
        // The decimal separator is forced to '.', and for a return the fraction is not shrunk and
        // the amount is passed as not positive.
        val spannableSum = buildSpannableAmount(
            source.amount,
            decimalFormatSymbols = getDecimalFormatSymbols().apply { decimalSeparator = '.' },
            integerColor = sumColor,
            fractionColor = secondarySumColor,
            smallFraction = isNotReturn,
            isPositive = isNotReturn,
            showSign = secondarySumText,
            suffix = Currency.RUBLE.character
        )
        return source.let {
            // createdAt is required, so a null value throws a NullPointerException here. A null
            // returnCreatedAt, or one the OrNull parser turns into null, yields "-".
            OperationModel.OperationInfo(
                absId = it.absId?.toLong() ?: 0L,
                numberTransaction = it.sbpId.orEmpty(),
                accountNumber = it.account.orEmpty(),
                status = SbpQrStatus.fromData(it.status),
                purpose = source.comment.orEmpty(),
                summ = source.amount,
                formattedSum = spannableSum,
                createAt = it.createdAt!!.getServerZonedDateTime(),
                senderPhone = source.senderPhone?.phoneNumberFormatter().orEmpty(),
                senderBankName = source.senderBankName.orEmpty(),
                qrType = QrType.fromData(it.qrType.orEmpty()),
                transactionId = it.transactionId.orEmpty(),
                returnedTransactionsId = it.returnedTransactionId.orEmpty(),
                id = it.id,
                returnCreateAt = formatReturnTime(
                    it.returnCreatedAt?.getServerZonedDateTimeOrNull(), context,
                )
            )
        }
    }
}
