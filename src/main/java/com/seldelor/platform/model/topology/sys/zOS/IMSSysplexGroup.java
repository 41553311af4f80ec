package com.seldelor.platform.model.topology.sys.zOS;

/**
 * SysplexGroup subtype with no added members; IMSSubsystem still refers to a plain SysplexGroup.
 */
public interface IMSSysplexGroup extends SysplexGroup {
}
