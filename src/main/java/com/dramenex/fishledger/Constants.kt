/*
 * Returns the same API base, package name and agreement strings as BrandConfig, but through
 * getters, so each read evaluates the literal rather than using an inlined constant.
 */
package com.dramenex.fishledger

object Constants {
    val API_BASE: String get() = "https://app.ledger-host.example"
    val PACKAGE_NAME: String get() = "com.dramenex.fishledger"

    val USER_AGREEMENT_URL: String get() = "https://app.ledger-host.example/agreement/AGREEMENT_ID/user"
    val PRIVACY_POLICY_URL: String get() = "https://app.ledger-host.example/agreement/AGREEMENT_ID/privacy"
}
