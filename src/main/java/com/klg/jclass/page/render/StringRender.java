package com.klg.jclass.page.render;

import com.klg.jclass.page.FontBase;
import com.klg.jclass.page.FontMetricsBase;
import com.klg.jclass.page.JCTextStyle;
import com.klg.jclass.page.JCUnit;
import com.klg.jclass.util.JCDebug;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.font.TextAttribute;
import java.awt.geom.Rectangle2D;
import java.text.AttributedString;
import java.text.BreakIterator;
import java.util.List;
import java.util.Vector;

/**
 * This class represents a renderable string of characters.
 *
 */
public class StringRender extends Render implements Splitable, Cloneable {
//  Instance variables

//  Style to use when rendering
	/**
	 * The style to use when rendering 
	 */
    protected JCTextStyle style;

//  Basic string type components
    /**
     * The string that this render represents
     */
    protected String text;
    /**
     * The full original string, prior to truncation for overflow
     * purposes, for example
     */
    protected String fullText;
    /**
     * The index into fullText where 'text' starts
     */
    protected int textStart;
    /**
     * The index into fullText where 'text' ends
     */
    protected int textEnd;

//  saved values for later recalculation
    /**
     * A saved graphics context, for later recalculation
     */
    protected Graphics2D saved_gc;

// parts as components for later rendering with various features
    /**
     * A group of macro flags, not currently used
     */
    protected int macroFlags;
    
    /**
     * The leading space that this string inherently requires
     */
    protected JCUnit.Measure leadingSpace;
    /**
     * The trailing space that this string inherently requires
     */
    protected JCUnit.Measure trailingSpace;
//  values from last-known splitBefore call   
    /**
     * The last-known split position 
     */
    protected int splitIndex;
    /**
     * The originally-requested distance at the last known split position
     * of this string 
     */
    protected JCUnit.Measure splitDistance;

//  CONSTRUCTORS
    /**
     * Creates a string render with no content.  The empty render
     * can be filled by the setText() methods.
     */
    public StringRender() {
        style = null;
        text = null;
        fullText = null;
        textStart = -1;
        textEnd = -1;
        origin = new JCUnit.Point( JCUnit.POINTS );
        bounds = new JCUnit.Dimension( JCUnit.POINTS );
    }

    /**
     * Creates a render of the specified string, with the specified
     * style in its rendering.
     */
    public StringRender( Graphics2D gc, String text, JCTextStyle style ) {
        this.style = style;
        this.text = text;
        fullText = text;
        textStart = 0;
        // Indices cover the whole string. A null text throws a NullPointerException here.
        textEnd = text.length();

        saved_gc = gc;

        FontMetrics fm = getFontMetrics( gc, style );
        Rectangle2D extent = FontMetricsBase.getStringBounds( fm, text, gc );

        bounds = new JCUnit.Dimension( JCUnit.POINTS, extent.getWidth(), extent.getHeight() );

//      set the default location
        origin = new JCUnit.Point( JCUnit.POINTS );
    }

    /**
     * Creates a render of a portion of the specified string, with
     * the specified style in its rendering.
     */
    public StringRender( Graphics2D gc, String text, int from_position, int to_position, JCTextStyle style ) {
        this.style = style;
        this.text = substring( text, from_position, to_position );
        fullText = text;
        textStart = from_position;
        textEnd = to_position;

        saved_gc = gc;

        FontMetrics fm = getFontMetrics( gc, style );
        Rectangle2D extent = FontMetricsBase.getStringBounds( fm, this.text, gc );

        bounds = new JCUnit.Dimension( JCUnit.POINTS, extent.getWidth(), extent.getHeight() );

//      set the default location
        origin = new JCUnit.Point( JCUnit.POINTS );
    }

//  PUBLIC METHODS

//  get/set methods for the text of this String
    /**
     * Returns the content of this string render.
     */
    public String getText() {
        return ( text );
    }

    /**
     * Sets the content of this string render
     */
    public void setText( Graphics2D gc, String s ) {
        text = s;
        fullText = s;
        textStart = 0;
        textEnd = s.length();

        saved_gc = gc;

        FontMetrics fm = getFontMetrics( gc, style );
        Rectangle2D extent = FontMetricsBase.getStringBounds( fm, s, gc );

        bounds = new JCUnit.Dimension( JCUnit.POINTS, extent.getWidth(), extent.getHeight() );
    }

    /**
     * Sets the content of this string render to a portion of the
     * specified string, in the specified range of string positions.
     */
    public void setText( Graphics2D gc, String s, int from_position, int to_position ) {
        fullText = s;
        text = substring( s, from_position, to_position );
        textStart = from_position;
        textEnd = to_position;

        saved_gc = gc;

        FontMetrics fm = getFontMetrics( gc, style );
        Rectangle2D extent = FontMetricsBase.getStringBounds( fm, text, gc );

        bounds = new JCUnit.Dimension( JCUnit.POINTS, extent.getWidth(), extent.getHeight() );
    }

//  get/set methods for the full text of this String
    /**
     * Returns the original string from which this render is a portion
     */
    public String getFullText() {
        return ( fullText );
    }

    /**
     * Sets the original string from which this render is a portion
     */
    public void setFullText( String s ) {
        fullText = s;

        // The positions are recovered by searching for the first occurrence of text. If text
        // occurs more than once, the earliest match wins. If text is not found, the old indices
        // are kept unchanged.
        int location = fullText.indexOf( text );
        if( location != -1 ) {
            textStart = location;
            textEnd = location + text.length();
        }
    }

//  returns the index into this.fullText of the first char of this.text
    /**
     * Returns the index into getFullText that starts the content of this
     * string render
     */
    public int getStartIndex() {
        return ( textStart );
    }

//  returns the index into this.fullText of the char following the last char of this.text
    /**
     * Returns the index into getFullText that marks the end of the content
     * of this render.  The full content is thus getFullText().substring(start, end)
     */
    public int getEndIndex() {
        return ( textEnd );
    }

//  get/set methods for the text style of this String
    /**
     * Returns the style this render uses
     */
    public JCTextStyle getStyle() {
        return ( style );
    }

    /**
     * Sets the style that this render will use
     */
    public void setStyle( Graphics2D gc, JCTextStyle s ) {
        style = s;
        saved_gc = gc;

        FontMetrics fm = getFontMetrics( gc, s );
        Rectangle2D extent = FontMetricsBase.getStringBounds( fm, text, gc );

        bounds = new JCUnit.Dimension( JCUnit.POINTS, extent.getWidth(), extent.getHeight() );
    }

//  get method for the interesting flags in macroFlags
    /**
     * Returns an integer containing the macro flags set on this render.
     */
    public int getMacroFlags() {
        return ( macroFlags );
    }

//  get method for the leading space 
    protected JCUnit.Measure getLeadingSpace() {
        return ( leadingSpace );
    }

//  get method for the trailing space 
    protected JCUnit.Measure getTrailingSpace() {
        return ( trailingSpace );
    }

    @Override
    public boolean isAtomic() {
        return ( false );
    }
    
    /**
     * Returns the width of the content, with any whitespace at its end
     * stripped
     */
    public JCUnit.Measure getTrimWidth( Graphics2D gc ) {
        saved_gc = gc;

        FontMetrics fm = getFontMetrics( gc, style );
        // Only a local end index is trimmed. The stored text and bounds are left unchanged.
        int end_index = text.length();
        while( ( end_index > 0 ) 
               && ( end_index <= text.length() )
               && ( Character.isWhitespace( text.charAt( end_index - 1 ) ) ) ) {
            JCDebug.print( "string", "\ttrimming trailing whitespace\n" );
            end_index--;
        }
        Rectangle2D extent = ( FontMetricsBase.getStringBounds( fm, substring( text, 0, end_index ), gc ) );
        return( new JCUnit.Measure( JCUnit.POINTS, extent.getWidth() ) );
    }

//  split this object at the specified width, at a line break position
    /**
     * Splits this content at the specified breakpoint,
     * returning the portion before the breakpoint.
     * <p> To get the portion after the breakpoint, call splitAfter().
     *
     * @param gc the graphics context in which this string can calculate
     *      special rendering metrics such as font metrics
     * @param y the available width at which the content should be split.
     *      This distance does not consider any trailing whitespace in the
     *      content when considering the width of the string.
     *
     @return the portion of this string that is before the breakpoint
     */
    public Render splitBefore( Graphics2D gc, JCUnit.Measure y ) {

        int last_char = 0;
        JCDebug.print( "string", "splitting string: " + text + "\n" );
        JCDebug.print( "string", "\tthe string has " + text.length() + "chars\n" );

//      figure out where the split should go
        double distance = y.getAs( JCUnit.POINTS );
        JCDebug.print( "string", "\tWe have available space: " + distance + "\n" );
        JCDebug.print( "string", "\tString has length: " + bounds.getWidth().getAs( JCUnit.POINTS ) + "\n" );
        // Estimates the split position by scaling the width ratio to a character count, e.g. 60pt
        // available of a 200pt string of 40 chars gives index 12. The estimate is then corrected
        // by measuring. A zero-width string divides to infinity or NaN, and the int cast turns
        // that into a large or zero index, which substring() clamps.
        int index = (int)( ( distance / bounds.getWidth().getAs( JCUnit.POINTS ) ) * text.length() );

//      find a good division closest to our breaking point
        int old_index = index;
        BreakIterator char_nodes = BreakIterator.getLineInstance();
        char_nodes.setText( text );

        saved_gc = gc;

        FontMetrics fm = getFontMetrics( gc, style );
        Rectangle2D extent = FontMetricsBase.getStringBounds( fm, substring( text, 0, index ), gc );

        JCDebug.print( "string", "\tfirst index: " + index + " gives length " + extent.getWidth() + "\n" );
        // If the estimated prefix already fits, the search goes forward through line-break
        // positions. Otherwise it goes backward until a prefix fits.
        if( extent.getWidth() <= distance ) {

//          move back to the start of the current word
            while( ( index > 0 ) 
                   && ( index <= text.length() ) 
                   && ( !Character.isWhitespace( text.charAt( index - 1 ) ) ) ) {
                index--;
            }

            old_index = index;
            // Each pass advances one line-break opportunity and measures the prefix without its
            // trailing whitespace. The loop exits once the prefix reaches or exceeds the distance,
            // and old_index then holds the last break that fitted.
            while( extent.getWidth() < distance ) {

//              jump to the next line break position, measuring without trailing whitespace
                old_index = index;
                try {
                    // BreakIterator.following() throws IllegalArgumentException when the offset is
                    // past the text end. That case is treated as the end of the text, and the
                    // current position is kept.
                    last_char = index = char_nodes.following( old_index );
                    if( index == BreakIterator.DONE ) {
                        index = old_index;
                        break;
                    }
                }
                catch( IllegalArgumentException iae ) {
                    index = old_index;
                    last_char = old_index;
                    break;
                }
                while( ( last_char > 0 )
                       && ( last_char <= text.length() )
                       && ( Character.isWhitespace( text.charAt( last_char - 1 ) ) ) ) {
                    last_char--;
                }

                extent = FontMetricsBase.getStringBounds( fm, substring( text, 0, last_char ), gc );
                JCDebug.print( "string", "\tforward index: " + index + " gives length " + extent.getWidth() + "\n" );
            }
            // The break that overflowed is discarded, so the split falls at the last break
            // position that fitted.
            index = old_index;
            JCDebug.print( "string", "\tselected index: " + index + "\n" );
        }
        else {
            while( extent.getWidth() > distance ) {
                // Steps back one line-break opportunity per pass, trimming trailing whitespace
                // before measuring. At index 0 the prefix is empty with width 0, which ends the
                // loop for any non-negative distance.
                index = char_nodes.preceding( index );
                while( ( index > 0 )
                       && ( index <= text.length() )
                       && ( Character.isWhitespace( text.charAt( index - 1 ) ) ) ) {
                    index--;
                }

                extent = FontMetricsBase.getStringBounds( fm, substring( text, 0, index ), gc );
                JCDebug.print( "string", "\tbackwards index: " + index + " gives length " + extent.getWidth() + "\n" );
            }
        }

//      remember the split and create the portion before it
        splitIndex = index;
        splitDistance = y;

//      trim the trailing whitespace, if any
        last_char = index;
        while( ( last_char > 0 )
               && ( last_char <= text.length() )
               && ( Character.isWhitespace( text.charAt( last_char - 1 ) ) ) ) {
            last_char--;
        }

        JCDebug.print( "string", "\tusing substring: " + substring( text, 0, last_char ) + "\n" );
        StringRender string_portion = new StringRender( gc, text, 0, last_char, style );

//      fix whitespace-only non-zero-length strings to have a positive size
        if( ( last_char == 0 ) && ( index != 0 ) ) {
            JCUnit.Dimension page_size = string_portion.getSize();
            page_size.setWidth( new JCUnit.Measure( JCUnit.POINTS, 0.01 ) );
            string_portion.setSize( page_size );
        }

//      return the portion of the render representing the substring
//      before the breakpoint
        return ( string_portion );
    }

//  finish off the split duty started by splitBefore
    /**
     * Splits this content at the specified breakpoint,
     * returning the portion after the breakpoint.
     * <p> To get the portion before the breakpoint, call splitBefore().
     *
     * @param gc the graphics context in which this string can calculate
     *      special rendering metrics such as font metrics
     * @param y the available width at which the content should be split.
     *      This distance does not consider any trailing whitespace in the
     *      content when considering the width of the string.
     *
     @return the portion of this string that is after the specified
     *      breakpoint, with any leading white space stripped
     */
    public Render splitAfter( Graphics2D gc, JCUnit.Measure y ) {

        JCDebug.print( "string", "splitting after: " + text + "\n" );
        // Recomputes the split when the width differs from the last splitBefore call, because
        // splitIndex would otherwise belong to a different width.
        if( !y.equals( splitDistance ) ) {
            JCDebug.print( "string", "\told split location not found!\n" );
            splitBefore( gc, y );
        }

//      update the remainder of the string to account for the initial
//      prefix having been chopped off
        fullText = text;
        textEnd = text.length();
        // Skips leading whitespace so the remainder does not start a new line with blanks. Here
        // splitIndex can reach textEnd, which leaves an empty remainder.
        while( ( splitIndex < textEnd )
               && ( splitIndex >= 0 )
               && ( Character.isWhitespace( text.charAt( splitIndex ) ) ) ) {
            splitIndex++;
        }
        textStart = splitIndex;

        // This mutates this render into the remainder. After splitAfter, this object no longer
        // represents the original string.
        text = text.substring( splitIndex );

        FontMetrics fm = getFontMetrics( gc, style );
        Rectangle2D extent = FontMetricsBase.getStringBounds( fm, text, gc );

        bounds = new JCUnit.Dimension( JCUnit.POINTS, extent.getWidth(), extent.getHeight() );

//      return this as the remainder of the string
        return ( this );
    }
    
//  split this object at the specified width, at any character position
    /**
     * Splits this content at the specified breakpoint, forcing
     * the split at a character position regardless of line break rules
     *
     * @param gc the graphics context in which this string can calculate
     *      special rendering metrics such as font metrics
     * @param y the available width at which the content should be split.
     *
     @return the portion of this string that is before the breakpoint
     */
    public Render forceSplit( Graphics2D gc, JCUnit.Measure y ) {

        JCDebug.print( "string", "force-splitting string: " + text + "\n" );
        JCDebug.print( "string", "\tthe string has " + text.length() + "chars\n" );

//      figure out where the split should go
        double distance = y.getAs( JCUnit.POINTS );
        JCDebug.print( "string", "\tWe have available space: " + distance + "\n" );
        int index = (int)( ( distance / bounds.getWidth().getAs( JCUnit.POINTS ) ) * text.length() );

//      find a division closest to our breaking point
        saved_gc = gc;

        FontMetrics fm = getFontMetrics( gc, style );
        Rectangle2D extent = FontMetricsBase.getStringBounds( fm, substring( text, 0, index ), gc );

        JCDebug.print( "string", "\tfirst index: " + index + " gives length " + extent.getWidth() + "\n" );
        // Grows the prefix one character at a time while it fits, then steps back one character
        // if the last one overflowed.
        // The result is the longest prefix that is no wider than the distance.
        if( extent.getWidth() <= distance ) {
            while( ( index < text.length() ) && ( extent.getWidth() <= distance ) ) {
                index++;
                extent = FontMetricsBase.getStringBounds( fm, substring( text, 0, index ), gc );
            }
            if( extent.getWidth() > distance ) {
                index--;
            }
            else if( index > text.length() ) {
                index = text.length();
            }
        }
        else {
            while( ( index > 0 ) && ( extent.getWidth() > distance ) ) {
                index--;
                extent = FontMetricsBase.getStringBounds( fm, substring( text, 0, index ), gc );
            }
        }
//      always keep at least one character
        if( index == 0 ) {
            index++;
        }

//      remember the split and create the portion before it
        splitIndex = index;
        splitDistance = y;

        JCDebug.print( "string", "\tusing substring: " + substring( text, 0, index ) + "\n" );
        StringRender string_portion = new StringRender( gc, text, 0, index, style );

//      return the portion of the render representing the substring
//      before the breakpoint
        return ( string_portion );
    }

//  merge this split content with another portion of the same content
//  that  was split earlier, and update our own content to
//  reflect the new combination
    /**
     * Restores this content to an unsplit state, "recombining" it
     * with the following portion
     */
    public void unsplit( Graphics2D gc, Render following ) {

//      make sure that our text fields are valid with respect to the
//      following field
        int following_start = ( (StringRender)following ).getStartIndex();
        // following must start at or after this render's end within the same fullText. Only
        // whitespace may lie between the two, otherwise they are not adjacent pieces of one
        // string. A following render that is not a StringRender causes a ClassCastException.
        if( following_start < textEnd ) {
            throw new IllegalArgumentException( "Strings do not adjoin" );
        }
        for( int i = textEnd; i < following_start; i++ ) {
            if( !Character.isWhitespace( fullText.charAt( i ) ) ) {
                throw new IllegalArgumentException( "Strings do not adjoin" );
            }
        }

//      update the string to reflect the new contents
        text = substring( fullText, textStart, ( (StringRender)following ).getEndIndex() );
        textEnd = ( (StringRender)following ).getEndIndex();

        FontMetrics fm = getFontMetrics( gc, style );
        Rectangle2D extent = FontMetricsBase.getStringBounds( fm, text, gc );

        bounds = new JCUnit.Dimension( JCUnit.POINTS, extent.getWidth(), extent.getHeight() );
    }

    /**
     * Strips trailing whitespace from this content, whether or not the
     * content has been split
     */
//  discard any trailing whitespace from this string
    public void trimTrailingWhitespace() {

        // Walks back over trailing whitespace and moves textEnd back by the same number of
        // characters, so textEnd stays aligned with the text.
        int last_char = text.length() - 1;
        while( ( last_char >= 0 ) 
               && ( last_char < text.length() ) 
               && ( Character.isWhitespace( text.charAt( last_char ) ) ) ) {
            textEnd--;
            last_char--;
        }

        // All-whitespace text becomes empty with textEnd equal to textStart. Its width is set to a tiny positive
        // value rather than measured.
        if( last_char < 0 ) {
            textEnd = textStart;
            text = substring( fullText, textStart, textEnd );
            bounds.setWidth( new JCUnit.Measure( JCUnit.POINTS, 0.05 ) );
        }
        else {
            // Text is only re-extracted and re-measured when something was actually trimmed. It is
            // taken from fullText by indices, which assumes textStart and textEnd still match
            // text.
            if( last_char < ( text.length() - 1 ) ) {
//              update the string
                text = substring( fullText, textStart, textEnd );

                // Uses the graphics context saved by the last call that measured text. If no such
                // call ran, saved_gc is null.
                FontMetrics fm = getFontMetrics( saved_gc, style );
                Rectangle2D extent = FontMetricsBase.getStringBounds( fm, text, saved_gc );

                bounds = new JCUnit.Dimension( JCUnit.POINTS, extent.getWidth(), extent.getHeight() );
            }
        }
    }

    /**
     * Returns a set of Renders representing the words within this content.
     */
//  break this string into its words for more fine-grained handling
    public List splitIntoWords() {

        boolean on_word = false;
        int word_last = text.length();
        int last;

        List word_list = new Vector();
        Render word;
        JCUnit.Point new_position;
        Rectangle2D extent;

//      get font metrics to allow calculation of word divisions
        FontMetrics fm = getFontMetrics( saved_gc, style );

//      NB: runs from the end of the string towards its start
        for( int i = ( last = text.length() ) - 1; i >= 0; i-- ) {

            if( Character.isWhitespace( text.charAt( i ) ) ) {
//              start a new word whenever we surrender a word to the word list
                if( on_word ) {

//                  find where the new word starts
                    extent = FontMetricsBase.getStringBounds( fm, substring( text, 0, i + 1 ), saved_gc );
                    // The adding happens on the Measure returned by getX(). Whether that Measure
                    // is a copy or the origin's own x is not shown here.
                    JCUnit.Measure new_x = origin.getX();
                    new_x.add( new JCUnit.Measure( JCUnit.POINTS, extent.getWidth() ) );

//                  set the position for this word
                    new_position = (JCUnit.Point)origin.clone();
                    new_position.setX( new_x );

//                  save this word in the word list
                    word = new StringRender( saved_gc, text, i + 1, word_last, style );
                    word.setLocation( new_position );
                    word_list.add( word );

                    on_word = false;
                }
            }
            else {
                if( !on_word ) {
                    word_last = i + 1;
                    on_word = true;
                }
            }
        }

//      For the first word without leading whitespace:
        if( on_word ) {
//          save this word in the word list
            new_position = (JCUnit.Point)origin.clone();
            word = new StringRender( saved_gc, text, 0, word_last, style );
            word.setLocation( new_position );
            word_list.add( word );
        }

        return ( word_list );
    }

    /**
     * Returns true if the text in this string contains a decimal
     */
//  find the decimal (if it exists)
    public boolean hasDecimal() {

        if( text.indexOf( "." ) != -1 ) {
            return ( true );
        }
        return ( false );
    }

    /**
     * Returns the position of the decimal in the string, expressed as
     * a centered xposition in the string
     */
    public JCUnit.Measure getDecimalPosition() {

        int decimal_index;
        if( ( decimal_index = text.indexOf( "." ) ) == -1 ) {
            // A return of -1 points is the signal that no decimal point was found.
            return ( new JCUnit.Measure( JCUnit.POINTS, -1.0 ) );
        }

//      calculate the position where the decimal character should go
        FontMetrics fm = getFontMetrics( saved_gc, style );
        Rectangle2D extent;

        // The centre of the '.' glyph is the average of the prefix widths before and after it. For
        // example, widths of 20 and 23 give 21.5.
        extent = FontMetricsBase.getStringBounds( fm, substring( text, 0, decimal_index ), saved_gc );
        JCUnit.Measure decimal = new JCUnit.Measure( JCUnit.POINTS, extent.getWidth() );

        extent = FontMetricsBase.getStringBounds( fm, substring( text, 0, decimal_index + 1 ), saved_gc );
        decimal.add( new JCUnit.Measure( JCUnit.POINTS, extent.getWidth() ) );
        decimal.divide( 2.0 );

        return ( decimal );
    }

//  override the draw method to do something useful
    /**
     * Draws this string at its origin, using its style
     */
    @Override
    public void draw( Graphics2D gc ) {

        if( ( text == null ) || ( text.length() == 0 ) ) {
            JCDebug.print( "string", "found zero-length string!!\n" );
            return;
        }
        
        JCDebug.print( "draw", "\t\tdraw string: \"" + text + "\"\n" );
        JCDebug.print( "draw", "\t\t\tat: (" + origin.x + ", " + origin.y + ")\n" );

//      Generate the coordinate values from the location
        float x = (float)JCUnit.getAsPoints( origin.units, origin.x );
        float y = (float)JCUnit.getAsPoints( origin.units, origin.y );

//      draw through an attributed string
        AttributedString attrib = new AttributedString( text );
        int last = text.length();

//      Create the font
        Font font = style.getFont();

//      Figure out if we're a sub/superscript
        int offset = style.getBaselineOffset();
        float point_size = (float)style.getPointSize();
        // Baseline offsets 2 and 3 scale the point size by the subscript ratio. getFontMetrics()
        // does the same, so the drawn size matches the measured size.
        if( ( offset == 2 ) || ( offset == 3 ) ) {
            point_size *= (float)style.getSubscriptRatio();
        }

        font = FontBase.deriveFont( font, point_size );
        attrib.addAttribute( TextAttribute.FONT, font, 0, last );

//      Add underlining (if needed)
        if( style.getUnderlining() == 2 ) {
            attrib.addAttribute( TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON, 0, last );
        }

//      Now finally, draw the string
        gc.setColor( style.getColor() );
        gc.drawString( attrib.getIterator(), x, y );
    }

//  override the clone method to copy the text
    @Override
    public Object clone() {

        StringRender new_string = (StringRender)super.clone();

        // The text strings are duplicated. Other fields, such as style, bounds, origin and the
        // split measures, stay as super.clone() left them.
        new_string.text = new String( text );
        new_string.fullText = new String( fullText );

        return ( new_string );
    }

//  find the font metrics for the view font, except for the case of
//  sub- and superscripts which require a re-calc from a smaller pt size
    private FontMetrics getFontMetrics( Graphics2D gc, JCTextStyle style ) {
        FontMetrics fm;

        Font font = style.getFont();
        // Measurement must use the reduced sub/superscript size so that bounds match draw().
        // draw() starts from style.getPointSize() while this starts from the font's own size, so
        // the two agree only if those sizes are equal.
        if( ( style.getBaselineOffset() == 2 ) || ( style.getBaselineOffset() == 3 ) ) {

            double point_size = FontBase.getSize2D( font ) * style.getSubscriptRatio();
            Font subscript_font = FontBase.deriveFont( font, (float)point_size );

            fm = gc.getFontMetrics( subscript_font );
        }
        else {
            fm = gc.getFontMetrics( font );
        }

        return ( fm );
    }

//  compute a pretty-printing of this object
    @Override
    public String toString() {
        return( "StringRender: " + this.text );
    }

//  clamps the range so that out-of-range indices do not cause
//  StringIndexOutOfBoundsExceptions; blank text gives an empty string
    private static String substring( String text, int first_index, int last_index ) {

        // Whitespace-only or null text, or an inverted or fully out-of-range span, yields "".
        // Out-of-range ends are clamped rather than throwing. Whitespace-only text still gives ""
        // even for a valid range.
        if( ( text == null )
            || ( text.trim().equals( "" ) )
            || ( ( first_index ) > text.length() )
            || ( last_index < 0 )
            || ( ( first_index ) > last_index ) ) {
            return ( "" );
        }
        else {
            if( first_index < 0 ) {
                first_index = 0;
            }
            if( last_index > text.length() ) {
                last_index = text.length();
            }
            return ( text.substring( first_index, last_index ) );
        }
    }
}
