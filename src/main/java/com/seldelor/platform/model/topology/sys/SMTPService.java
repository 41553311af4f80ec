package com.seldelor.platform.model.topology.sys;

public interface SMTPService extends Service {
}
