/*
 * Maps a fixed set of tab kinds to factories for the package-private tab classes, which gives code
 * outside this package a way to create them. Each constant overrides the abstract create and
 * builds a new tab from the given CreationTabParams on every call, caching nothing. Tabs that need
 * extra constructor data, such as ExtAttCategoryTab and ExtInstTypeTab, are not listed and are
 * constructed directly.
 */
package com.seldelor.proxy.api.presentation.detail.tab.custom;

import com.seldelor.proxy.api.presentation.detail.tab.CustomTab;
import com.seldelor.proxy.api.presentation.detail.tab.CustomTabImpl.CreationTabParams;

public enum CustomTabs {
	ADMIN_INFO {
		@Override
		public AdminInfoTab create(CreationTabParams params) {
			return new AdminInfoTab(params);
		}
	},
	ARTIFACT_INFO {
		@Override
		public ArtifactInfoTab create(CreationTabParams params) {
			return new ArtifactInfoTab(params);
		}
	},
	BOARD {
		@Override
		public BoardTab create(CreationTabParams params) {
			return new BoardTab(params);
		}
	},
	GENERAL_BOARD {
		@Override
		public GeneralBoardTab create(CreationTabParams params) {
			return new GeneralBoardTab(params);
		}
	},
	DEPENDENCY {
		@Override
		public DependencyTab create(CreationTabParams params) {
			return new DependencyTab(params);
		}
	},
	DSD {
		@Override
		public DSDTab create(CreationTabParams params) {
			return new DSDTab(params);
		}
	},
	HMC {
		@Override
		public HMCTab create(CreationTabParams params) {
			return new HMCTab(params);
		}
	},
	HOST_NOT_LPAR_DEPENDENCY {
		@Override
		public HostNotLparDependencyTab create(CreationTabParams params) {
			return new HostNotLparDependencyTab(params);
		}
	},
	LPAR {
		@Override
		public LPARTab create(CreationTabParams params) {
			return new LPARTab(params);
		}
	},
	MSS {
		@Override
		public MSSTab create(CreationTabParams params) {
			return new MSSTab(params);
		}
	},
	SC {
		@Override
		public SCTab create(CreationTabParams params) {
			return new SCTab(params);
		}
	},
	WEBSPHERE_PROCESS_DEFINITION {
		@Override
		public WebSphereProcessDefinitionTab create(CreationTabParams params) {
			return new WebSphereProcessDefinitionTab(params);
		}
	},
    /**
     * URI and SUPERPATH declare the general CustomTab return type, while the other constants
     * narrow it to their concrete class; callers using the abstract method see CustomTab either
     * way.
     */
    URI {
        @Override
        public CustomTab create(CreationTabParams params) {
            return new UriTab(params);
        }
    },
    SUPERPATH {
        @Override
        public CustomTab create(CreationTabParams params) {
            return new SuperpathTab(params);
        }
    };

	/**
	 * Being abstract, this forces every new constant to supply its own create body, or the enum
	 * will not compile.
	 */
	public abstract CustomTab create(CreationTabParams params);
}
