package app.chat.bank.features.auth.domain

/**
 *  Типы ограничения на операции используемый для списаний
 *  LIMITED - 1 Лимитиров. Есть возможность снятия или поступления, в зависимости от задания лимита
 *  DENIED - 2  Полностью. Полностью запрещено любое движение по счёту
 */
enum class RestrictDboType(val id: Int) {
    /**
     * Organization parcels store the constant name, not id, so renaming a constant breaks reading
     * them back.
     */
    LIMITED(1), DENIED(2)
}
