/*
 * Defines two actions on an exported file: share it or download it.
 */
package app.chat.bank.features.transactions.enums

enum class TypeAction { SHARE, DOWNLOAD }
