/*
 * Result envelope for replies whose response payload is typed as BaseEmptyJsonObject.
 */
package com.p97.network.data.response.base

class EmptyRequestResult : BaseRequestResult<BaseEmptyJsonObject>()
