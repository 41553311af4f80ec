package com.ibm.cdb.topomgr.extension.gui.common;

import java.math.BigInteger;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Lets a text field hold only a whole number between a minimum and a maximum (either may be null
 * for no bound), or a shorter number that more digits can still bring into that range while it is
 * being typed. A field that is required may not be left empty by deleting its text.
 */
public class NumericDocumentFilter extends DocumentFilter
{
    private final BigInteger min_;

    private final BigInteger max_;

    private boolean required_;

    public NumericDocumentFilter(BigInteger min, BigInteger max)
    {
        min_ = min;
        max_ = max;
    }

    public void setRequired(boolean required)
    {
        required_ = required;
    }

    @Override
    public void insertString(FilterBypass fb, int offset, String string, AttributeSet attr)
        throws BadLocationException
    {
        replace(fb, offset, 0, string, attr);
    }

    @Override
    public void remove(FilterBypass fb, int offset, int length) throws BadLocationException
    {
        replace(fb, offset, length, "", null);
    }

    @Override
    public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs)
        throws BadLocationException
    {
        String current = fb.getDocument().getText(0, fb.getDocument().getLength());
        String result = current.substring(0, offset) + (text == null ? "" : text)
            + current.substring(offset + length);
        if (isValid(result))
            super.replace(fb, offset, length, text, attrs);
    }

    private boolean isValid(String text)
    {
        if (text.length() == 0)
            return !required_;
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i)))
                return false;
        }
        BigInteger value = new BigInteger(text);
        return (min_ == null || value.compareTo(min_) >= 0 || canReachMin(value))
            && (max_ == null || value.compareTo(max_) <= 0);
    }

    private boolean canReachMin(BigInteger value)
    {
        BigInteger low = value;
        BigInteger high = value;
        while (max_ == null || low.compareTo(max_) <= 0) {
            if (high.compareTo(min_) >= 0)
                return true;
            low = low.multiply(BigInteger.TEN);
            high = high.multiply(BigInteger.TEN).add(BigInteger.valueOf(9));
        }
        return false;
    }
}
