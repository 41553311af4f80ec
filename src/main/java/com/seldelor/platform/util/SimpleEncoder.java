package com.seldelor.platform.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * A encoder class to compress a text file (indeed any kind of file). This encoder is mainly useful when encoding and compressing large numbers of
 * similar text files.
 */
public class SimpleEncoder {

    @SuppressWarnings("unused")
    private final Logger logger_ = LogFactory.getLogger(SimpleEncoder.class);

    private int lastc;

    private int lastcCount;

    private StringBuffer buf;

    /**
     * Encode an occurance count of a particular character.
     *
     * It is assumed that the count is a positive, integer value. And we convert that count to a string representation, and then we perform
     * rudimentary run-length encoding by converting all digits (0,1,2,...9) to the letters Q,R,S,...Z.
     *
     * @param count
     *            the occurance count.
     * @return the encoded representation.
     */
    private String encodeCount(int count) {
        StringBuffer buf = new StringBuffer();
        String s = "" + count;
        for (int i = 0; i < s.length(); i++) {
            int c = s.charAt(i);
            // Shifts each decimal digit by 33, so a count of 12 becomes "RS"; digits land in Q..Z
            // and never clash with the A..P hex letters.
            buf.append((char) (c + 81 - 48));  // Convert '0' to 'Q', '1' to 'R', '2' to 'S', etc...
        }
        return buf.toString();
    }

    /**
     * Determines if a char is likely to be printable in the output buffer.
     *
     * We use the optimistic assumption that the value will be printable so long as:
     *
     * <UL>
     * <LI>We have plain old asci printable chars.
     * <LI>We avoid capitals (since capitals are used for the encoded counts and the base16 char values)
     * <LI>Tab, newline and carriage return are allowed as well.
     * </UL>
     *
     * @param c
     *            - the char value
     * @return true if we believe it is likely to be printable.
     */
    private boolean printableAndNotCapital(int c) {
        // Capitals are reserved for counts (Q..Z) and hex bytes (A..P), so a literal capital must
        // go out as hex to keep decoding unambiguous.
        if (c >= 'A' && c <= 'Z') {
            return false;
        } else if (c >= 32 && c < 128) {
            return true;
        } else if (c == '\t' || c == 10 || c == 13) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * flushes the run-length encoder - - emits the last char and count of that char to the output, then resets the pending char and count.
     */
    private void flush() {
        if (lastcCount == 0) return;

        // Check if printable.
        if (printableAndNotCapital(lastc)) {

            // Runs of one or two are written literally, since a count prefix would be no shorter.
            if (lastcCount == 1) {
                buf.append((char) lastc);
            } else if (lastcCount == 2) {
                buf.append((char) lastc);
                buf.append((char) lastc);
            } else {
                // For example a run of 15 'a' becomes "RVa".
                buf.append(encodeCount(lastcCount));
                buf.append((char) lastc);
            }

        } else {
            // Not likely to be printable.
            if (lastcCount > 1) {
                // A run of one non-printable byte gets no count, so a hex pair without a preceding
                // count means a single byte.
                buf.append(encodeCount(lastcCount));
            }
            // Now encode the char value as a 2-digit base16 number.
            // This will be encoded with A..P. So that "00" (decimal value 0) would be converted to "AA", 0x6e (decimal 110) would be "GO", etc...
            buf.append((char) (((lastc / 16) + 'A')));
            // Input comes from read(), so values are 0..255 and both digits stay within A..P; for
            // example 10 gives "AK".
            buf.append((char) (((lastc % 16) + 'A')));
        }
        // Reset so that a repeated flush() emits nothing.
        lastc = -1;
        lastcCount = 0;
    }

    /**
     * Counts consecutive occurrences of a character, flushing the previous run when the character changes.
     *
     * @param c
     */
    private void add(int c) {
        // The initial lastc of -1 never matches a byte value, so the first byte always starts a
        // new run.
        if (c == lastc) {
            // Another occurance.
            lastcCount++;
        } else {
            // A new character. Flush out the old one.
            flush();
            lastc = c;
            lastcCount = 1;
        }
    }

    /**
     * encode a file.
     *
     * @param filename
     *            - the file to encode
     * @return the encoded representation of the file.
     *
     * @throws IOException
     */
    public String encode(String filename) throws IOException {
        // No characters have been output.
        lastc = -1;
        // State is reset per call, so one encoder can be reused, but not by two threads at once.
        lastcCount = 0;
        buf = new StringBuffer();

        FileInputStream fstream = null;
        BufferedInputStream in = null;
        try {
            fstream = new FileInputStream(filename);
            in = new BufferedInputStream(fstream);
            while (true) {
                int c = in.read();

                // The final pending run is only emitted here; breaking without flush() would drop
                // it. An empty file yields an empty string.
                if (c == -1) {
                    flush();
                    break;
                }

                add(c);
            }
        } finally {
            if (in != null) {
                // Closing the buffered stream closes the file stream too; the second close is a
                // no-op on an already closed stream.
                in.close();
            }

            if (fstream != null) {
                fstream.close();
            }
        }

        return buf.toString();
    }
}
