package com.seldelor.gui.newclient.statemanagement;

/* SKELETON */
public class EventTableTreeNode {
}
