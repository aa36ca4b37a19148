/*
 * Declares an empty GiftStub class with no members or behaviour.
 */
package app.gift

class GiftStub
