package com.seldelor.proxy.api.client;

import java.io.Console;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a password typed by the user. On a console the typed characters are not echoed.
 */
public class PasswordField
{
    /**
     * Prints the prompt and reads one line. Returns null at end of input.
     */
    public static char[] getPassword(InputStream in, String prompt) throws IOException
    {
        Console console = System.console();
        if (in == System.in && console != null)
        {
            return console.readPassword("%s", prompt);
        }

        System.out.print(prompt);
        System.out.flush();

        StringBuffer buf = new StringBuffer();
        int c = in.read();
        if (c == -1)
            return null;
        while (c != -1 && c != '\n')
        {
            if (c != '\r')
                buf.append((char) c);
            c = in.read();
        }
        char[] pwd = new char[buf.length()];
        buf.getChars(0, buf.length(), pwd, 0);
        return pwd;
    }
}
