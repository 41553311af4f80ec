package com.ibm.cdb.discover.seed;

/**
 * Marker type for seeds handled as script-driven; it adds no methods to Seed.
 */
public interface ScriptSeed extends Seed
{
    static final String COPYRIGHT = "\n\n" +
                    "Licensed Materials - Property of Examplesoft\n" +
                    "5724-N55\n" +
                    "(C)Copyright Examplesoft 2006, 2007, 2012.\n" +
                    "All Rights Reserved.\n" +
                    "US Government Users Restricted Rights - Use, duplication \n" +
                    "or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n";
}
