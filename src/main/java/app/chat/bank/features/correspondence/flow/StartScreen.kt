/*
 * Entry choices for the correspondence activity: the list, or a new letter.
 */
package app.chat.bank.features.correspondence.flow

enum class StartScreen {
    LIST, CREATE
}
