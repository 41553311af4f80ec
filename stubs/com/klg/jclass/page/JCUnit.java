// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.page;

/**
 * Lengths with a unit. Points (1/72 inch) are the unit used here.
 */
public final class JCUnit
{
  public static final int POINTS = 0;

  private JCUnit()
  {
  }

  /**
   * The length in points.
   */
  public static double getAsPoints(int units, double value)
  {
    if (units != POINTS) {
      throw new IllegalArgumentException("Unknown unit " + units);
    }
    return value;
  }

  /**
   * A length.
   */
  public static class Measure implements Cloneable
  {
    public int units;
    public double value;

    public Measure(int units, double value)
    {
      this.units = units;
      this.value = value;
    }

    public double getAs(int toUnits)
    {
      if (toUnits != POINTS) {
        throw new IllegalArgumentException("Unknown unit " + toUnits);
      }
      return getAsPoints(units, value);
    }

    /**
     * Adds the other length to this one.
     */
    public void add(Measure other)
    {
      value += other.getAs(units);
    }

    public void divide(double by)
    {
      value /= by;
    }

    public String toString()
    {
      return value + "pt";
    }
  }

  /**
   * A position.
   */
  public static class Point implements Cloneable
  {
    public int units;
    public double x;
    public double y;

    public Point(int units)
    {
      this.units = units;
    }

    /**
     * A new Measure holding x.
     */
    public Measure getX()
    {
      return new Measure(units, x);
    }

    public void setX(Measure m)
    {
      x = m.getAs(units);
    }

    public Object clone()
    {
      try {
        return super.clone();
      } catch (CloneNotSupportedException e) {
        throw new IllegalStateException(e);
      }
    }
  }

  /**
   * A size.
   */
  public static class Dimension implements Cloneable
  {
    public int units;
    public double width;
    public double height;

    public Dimension(int units)
    {
      this.units = units;
    }

    public Dimension(int units, double width, double height)
    {
      this.units = units;
      this.width = width;
      this.height = height;
    }

    /**
     * A new Measure holding the width.
     */
    public Measure getWidth()
    {
      return new Measure(units, width);
    }

    public void setWidth(Measure m)
    {
      width = m.getAs(units);
    }
  }
}
