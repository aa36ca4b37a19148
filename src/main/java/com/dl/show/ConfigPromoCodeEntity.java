/*
 * Serializable holder for a single promo code string, with a toString for logging.
 */
package com.dl.show;

import java.io.Serializable;

/**用户推荐码*/
public class ConfigPromoCodeEntity implements Serializable {

    public String code;

    @Override
    public String toString() {
        return "ConfigPromoCodeEntity{" +
                "code='" + code + '\'' +
                '}';
    }
}
