package com.seldelor.gui.newclient.discovery;

/* SKELETON */
public interface CriterionPanelHolder {
}
