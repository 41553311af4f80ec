/*
 * Holds two alias strings as an unordered pair: the constructor stores them in ascending String
 * order, so equals and hashCode, both built from the two fields, give the same result whichever
 * order the aliases were passed in.
 */
package com.ibm.cdb.topomgr.dataverification.overMerges;

public class PairOfAliases
{
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example\n5724-N55\n(C)Copyright Example Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
    private final String firstAlias;
    private final String secondAlias;

    public PairOfAliases(String firstAlias, String secondAlias)
    {
        // Sorting by compareTo means new PairOfAliases("b", "a") stores firstAlias "a" and
        // secondAlias "b", so it equals new PairOfAliases("a", "b"). If either argument is null no
        // sorting is done, so (null, "a") and ("a", null) stay distinct pairs.
        if(firstAlias == null || secondAlias == null)
        {
            this.firstAlias = firstAlias;
            this.secondAlias = secondAlias;
        }
        else if(firstAlias.compareTo(secondAlias) < 0)
        {
            this.firstAlias = firstAlias;
            this.secondAlias = secondAlias;
        }
        else
        {
            // Equal strings also land here, where swapping them changes nothing.
            this.firstAlias = secondAlias;
            this.secondAlias = firstAlias;
        }
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((firstAlias == null) ? 0 : firstAlias.hashCode());
        result = prime * result + ((secondAlias == null) ? 0 : secondAlias.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        PairOfAliases other = (PairOfAliases) obj;
        if (firstAlias == null) {
            if (other.firstAlias != null)
                return false;
        } else if (!firstAlias.equals(other.firstAlias))
            return false;
        if (secondAlias == null) {
            if (other.secondAlias != null)
                return false;
        } else if (!secondAlias.equals(other.secondAlias))
            return false;
        return true;
    }
}
