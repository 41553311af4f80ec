package com.seldelor.gui.client.contact;

/* SKELETON */
public class ContactListHandler {
}
