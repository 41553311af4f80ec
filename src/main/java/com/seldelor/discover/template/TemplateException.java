package com.seldelor.discover.template;

public class TemplateException extends Exception {
}
