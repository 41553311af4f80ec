/*
 * Splits a text of whitespace-separated NAME=value tokens into a map of variables.
 */
package com.seldelor.platform.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.HashMap;
import java.util.StringTokenizer;

public class EnvParser {
    private static final Logger log_ = LogFactory.getLogger(EnvParser.class);

    /**
     * A token whose first '=' comes after position 0 starts a variable. Any other token, including
     * one that begins with '=', is appended with one space to the last variable. Example: "A=1 2
     * B=x" gives A "1 2" and B "x". Tokens before the first variable are dropped, and runs of tabs
     * or newlines inside a value become one space.
     */
    public static HashMap<String,String> getEnvMap(String target) {
        HashMap<String,String> map = new HashMap<String,String>();
        StringTokenizer st = new StringTokenizer(target, "\t\n\r\f ");
        String varName = "";
       
        while(st.hasMoreTokens()) {
            String token = st.nextToken();
            int index = token.indexOf("=");
            try {
                if(index > 0 && index < token.length()) {
                    varName = token.substring(0, index);
                    map.put(varName, token.substring(index+1));
                }
                else {
                    // token without '=' continues the value of the previous variable
                    if(map.containsKey(varName)) {
                        String value = map.get(varName);
                        map.put(varName, value + " " + token);
                    }
                }
            }
            catch (IndexOutOfBoundsException e) {
                log_.debug("Exception while parsing env variables line: " + token, e);
            }
        }
        return map;
    }
}
