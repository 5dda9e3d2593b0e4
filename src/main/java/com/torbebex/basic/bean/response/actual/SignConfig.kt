/*
 * Gson target. signed stays 0, meaning not signed, when the key is missing.
 */
package com.torbebex.basic.bean.response.actual

/**
 * Today's sign-in state: signed is 1 once the user signed in today.
 */
class SignConfig {
    var signed: Int = 0
}
