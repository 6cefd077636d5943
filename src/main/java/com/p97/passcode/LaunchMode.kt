/*
 * Names the three passcode flows that PasscodeManager.generateManager turns into manager
 * implementations.
 */
package com.p97.passcode

enum class LaunchMode{
    VERIFY,
    SET,
    CHANGE
}
