// Stand-in for the jargs command line parser, which no registry serves: only the members this
// project calls.
package jargs.gnu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Parses command line options of the forms -x value, --name value and --name=value. Options are
 * read up to the first argument that is not an option (or up to "--"); that argument and all
 * after it are the remaining arguments, so a command and its own options can follow the global
 * ones.
 */
public class CmdLineParser
{
  private final Map<String, Option> options = new HashMap<String, Option>();
  private final Map<Option, Object> values = new HashMap<Option, Object>();
  private String[] remainingArgs = new String[0];

  /**
   * Thrown when an argument names an option that was not added.
   */
  public static class UnknownOptionException extends Exception
  {
    private static final long serialVersionUID = 1L;
    private final String optionName;

    UnknownOptionException(String optionName)
    {
      super("Unknown option '" + optionName + "'");
      this.optionName = optionName;
    }

    public String getOptionName()
    {
      return optionName;
    }
  }

  /**
   * Thrown when an option's value is missing or cannot be read as the option's type.
   */
  public static class IllegalOptionValueException extends Exception
  {
    private static final long serialVersionUID = 1L;
    private final String value;

    IllegalOptionValueException(Option option, String value)
    {
      super("Illegal value '" + value + "' for option --" + option.longForm());
      this.value = value;
    }

    public String getValue()
    {
      return value;
    }
  }

  /**
   * One option, known by a short letter and a long name.
   */
  public static class Option
  {
    private final char shortForm;
    private final String longForm;
    private final int kind;

    static final int BOOLEAN = 0;
    static final int STRING = 1;
    static final int INTEGER = 2;

    Option(char shortForm, String longForm, int kind)
    {
      this.shortForm = shortForm;
      this.longForm = longForm;
      this.kind = kind;
    }

    public String longForm()
    {
      return longForm;
    }

    boolean wantsValue()
    {
      return kind != BOOLEAN;
    }

    Object parseValue(String arg) throws IllegalOptionValueException
    {
      if (kind == BOOLEAN) {
        return Boolean.TRUE;
      }
      if (arg == null) {
        throw new IllegalOptionValueException(this, null);
      }
      if (kind == INTEGER) {
        try {
          return Integer.valueOf(arg.trim());
        } catch (NumberFormatException e) {
          throw new IllegalOptionValueException(this, arg);
        }
      }
      return arg;
    }
  }

  public Option addBooleanOption(char shortForm, String longForm)
  {
    return addOption(new Option(shortForm, longForm, Option.BOOLEAN));
  }

  public Option addStringOption(char shortForm, String longForm)
  {
    return addOption(new Option(shortForm, longForm, Option.STRING));
  }

  public Option addIntegerOption(char shortForm, String longForm)
  {
    return addOption(new Option(shortForm, longForm, Option.INTEGER));
  }

  private Option addOption(Option opt)
  {
    options.put("-" + opt.shortForm, opt);
    options.put("--" + opt.longForm, opt);
    return opt;
  }

  /**
   * Reads the options at the front of args. Values found earlier are dropped.
   */
  public void parse(String[] args) throws IllegalOptionValueException, UnknownOptionException
  {
    values.clear();
    int i = 0;
    while (i < args.length) {
      String arg = args[i];
      if ("--".equals(arg)) {
        i++;
        break;
      }
      if (!arg.startsWith("-") || arg.length() < 2) {
        break;
      }
      String name = arg;
      String inlineValue = null;
      int eq = arg.indexOf('=');
      if (arg.startsWith("--") && eq > 0) {
        name = arg.substring(0, eq);
        inlineValue = arg.substring(eq + 1);
      }
      Option opt = options.get(name);
      if (opt == null) {
        throw new UnknownOptionException(name);
      }
      i++;
      String valueArg = inlineValue;
      if (opt.wantsValue() && valueArg == null) {
        if (i >= args.length) {
          throw new IllegalOptionValueException(opt, null);
        }
        valueArg = args[i++];
      }
      values.put(opt, opt.parseValue(valueArg));
    }
    List<String> rest = new ArrayList<String>();
    for (; i < args.length; i++) {
      rest.add(args[i]);
    }
    remainingArgs = rest.toArray(new String[rest.size()]);
  }

  /**
   * The value the last parse found for the option: a Boolean, String or Integer, or null when the
   * option was not given.
   */
  public Object getOptionValue(Option opt)
  {
    return values.get(opt);
  }

  public String[] getRemainingArgs()
  {
    return remainingArgs.clone();
  }
}
