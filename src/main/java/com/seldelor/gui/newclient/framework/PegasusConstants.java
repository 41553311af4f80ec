package com.seldelor.gui.newclient.framework;

/* SKELETON */
public class PegasusConstants {
}
