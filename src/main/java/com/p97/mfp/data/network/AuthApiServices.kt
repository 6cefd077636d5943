/*
 * Declares an empty interface that has no members to call.
 */
package com.p97.mfp.data.network

interface AuthApiServices
