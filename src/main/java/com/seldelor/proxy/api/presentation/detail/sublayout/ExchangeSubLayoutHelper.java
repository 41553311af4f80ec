/*
 * Picks a sub-layout for Exchange servers from the exchangeArchitecture attribute, and returns
 * null for any other entity so later helpers can decide.
 */
package com.seldelor.proxy.api.presentation.detail.sublayout;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer;

/**
 * Extension of <code>SubLayoutHelper</code> that returns a layout identifier depending on the value of
 * <code>ExchangeServer#exchangeArchitecture</code>
 * 
 */
public class ExchangeSubLayoutHelper implements SubLayoutHelper {
    private static final String EXCHANGE_2003 = "EXCHANGE_2003";

    @Override
    public String getSubLayout(ModelObject modelObject) {
        if (modelObject instanceof ExchangeServer == false)
            return null;
        ExchangeServer exchange = (ExchangeServer) modelObject;
        // An unset architecture is treated like value 2 and yields "EXCHANGE_2003"; only a set
        // value other than 2 gives null.
        if (exchange.hasExchangeArchitecture() == false)
            return EXCHANGE_2003;
        try {
            int arch = exchange.getExchangeArchitecture();
            switch (arch) {
            case 2:
                return EXCHANGE_2003;
            default:
                return null;
            }
        } catch (AttributeNotSetException e) {
            return null;
        }
    }
}
