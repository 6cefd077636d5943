package com.p97.stubserver

/** Every part's endpoints; [StubServer.start] installs them. Add one line per `XxxRoutes` object. */
object AllRoutes {
    fun install(s: StubServer) {
        I18nRoutes.install(s)
        StationRoutes.install(s)
        OfferRoutes.install(s)
        AccountRoutes.install(s)
        WalletRoutes.install(s)
    }
}
