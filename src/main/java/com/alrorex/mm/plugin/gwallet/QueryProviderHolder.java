package com.alrorex.mm.plugin.gwallet;

/** Carries the provider to the setup listener. */
final class QueryProviderHolder {
    final GWalletQueryProvider provider;

    QueryProviderHolder(GWalletQueryProvider provider) {
        this.provider = provider;
    }
}
