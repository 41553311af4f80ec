package com.seldelor.gui.newclient;

import com.seldelor.gui.client.discovery.BidiUtil;
import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.ServerFacade;

/**
 * one of the detail to be shown data
 */
public class DetailsData{

		/**
		 * Logger
		 */
		private Logger logger = LogFactory.getSimpleLogger("DetailsData");

		/**
		 * className
		 */
		public String className;

		/**
		 * subType
		 */
		public String subType;

		/**
		 * collationType
		 */
		public String collationType;

		/**
		 * id
		 */
		public Guid id;

		/**
		 * title
		 */
		public String title;

		/**
		 * virtual type
		 */
		public int virtualType;

		/**
		 * version
		 */
		public long version = 0;

		private boolean isMobjData = false;

		/**
		 * Constructor method.
		 */
		public DetailsData(Guid id, String className,String subType, String collationType, String title){
			this(id,className,subType,collationType,title,0);
		}
		

		/**
		 * constructor method 
		 */
		public DetailsData(Guid id, String className,String subType, String collationType, String title, int virtualType){

			this.title = BidiUtil.normalizeContextual(title);
			this.id = id;
			this.className = className;
			this.subType = subType;
			this.collationType = collationType;
			this.virtualType = virtualType;
		}

		/**
		 * get Guid
		 *
		 * @return Guid
		 */
		public Guid getId() {
			return id;
		}

		/**
		 * Builds the data from a model object, fetching the stored object from the server
		 * to derive the type information and the title.
		 */
		public DetailsData(ModelObject modelObject, long version){
			this.version = version;
			isMobjData = true;

			try{
				Request request = new Request("com.seldelor.proxy.clientproxy.server.action.GatherData","getObject");
				id = modelObject.getGuid();
				request.setGuid(id);

				ModelObject actualModelObject = (ModelObject)ServerFacade.getInstance().performAction(request, version);

				// Get subType
				subType = getSubType(actualModelObject,id,version);
				collationType = GuiUtil.getCollationType(actualModelObject);
				className = GuiUtil.getClassName(actualModelObject);

				// See if any type info can be derived for this class
				String description = GuiUtil.getDescriptiveStringForClassName(className,subType,collationType);

				// Compute title
				String displayName = "";
				// The title is taken from the passed-in object, while the type fields come from
				// the copy fetched from the server.
				if(modelObject.hasLabel() && modelObject.getLabel() != null){ 
					displayName = modelObject.getLabel();
				}else if(modelObject.hasDisplayName() && modelObject.getDisplayName() != null){
					displayName = modelObject.getDisplayName();
				}

				title = displayName;        

				title = BidiUtil.normalizeContextual(title);
				// The type description is appended only when it is non-empty and does not contain
				// "Unknown"; for example a label "db1" with description "Server" gives the title
				// "db1 (Server)".
				if(! GuiUtil.isEmpty(description) && description.indexOf("Unknown") == -1){
					// displayName starts as "" and is only ever set from non-null values, so this
					// null branch cannot run.
					if (displayName == null && modelObject.hasLabel()){
						displayName = modelObject.getLabel();
					}
					title = displayName + " (" + description + ")";
				}
			}catch(Exception e){
				logger.error(e.toString(),e);
			}
		}

		/**
		 * refreshes the detail to be shown data. 
		 *
		 * @exception Exception
		 */
		public void refresh() throws Exception {
			int silentMode = 0;
			refresh(silentMode);
		}
		
		/**
		 * refreshes the detail to be shown data. 
		 *
		 * @param silentModel
		 * @exception Exception
		 */
		public void refresh(int silentModel) throws Exception {
			try{
				logger.debug("refresh: " + id);
				Request request = new Request("com.seldelor.proxy.clientproxy.server.action.GatherData","getObject", silentModel);
				request.setGuid(id);
				ModelObject actualModelObject = (ModelObject)ServerFacade.getInstance().performAction(request, version);

				// Get subType
				subType = getSubType(actualModelObject,id,version);
				collationType = GuiUtil.getCollationType(actualModelObject);
				className = GuiUtil.getClassName(actualModelObject);

				// See if any type info can be derived for this class
				String description = GuiUtil.getDescriptiveStringForClassName(className,subType,collationType);

				// Compute title
				String displayName = "";
				if(actualModelObject.hasLabel() && actualModelObject.getLabel() != null){ 
					displayName = actualModelObject.getLabel();
				}else{
					displayName = actualModelObject.hasDisplayName() ? actualModelObject.getDisplayName() : "";
				}
				title = displayName;        

				//Bidi changes
				title = BidiUtil.normalizeContextual(title);
				// The description suffix is added only to objects built from a ModelObject;
				// objects built from explicit fields keep the bare name.
				if(isMobjData && !GuiUtil.isEmpty(description) && description.indexOf("Unknown") == -1){
					if (displayName == null && actualModelObject.hasLabel()){
						displayName = actualModelObject.getLabel();
					}
					title = displayName + " (" + description + ")";
				}

				logger.debug("title = " + title);

			}catch(Exception e){
				logger.error(e.toString(),e);
				// Unlike the constructor, refresh rethrows the exception after logging it.
				throw e;
			}
		}

		/**
		 * Get subType: Task/Activity subType 
		 */
		public String getSubType(ModelObject modelObject,Guid id,long version){
			return GuiUtil.getSubType(modelObject);
		}


		/**
		 * Compares id, type information and the un-normalized title.
		 */
		public boolean equals(DetailsData obj){
			// This overloads equals rather than overriding equals(Object), so collections do not
			// use it. A null subType or collationType on obj throws NullPointerException unless
			// the other side is the same reference.
			return (obj.id.equals(id) && obj.className.equals(className) && (obj.subType==subType || obj.subType.equals(subType)) && (obj.collationType==collationType || obj.collationType.equals(collationType)) && obj.title.equals(BidiUtil.unNormalizeContextual(title)));
		}
		
		/**
		 * Returns the title.
		 */
		public String toString(){
			return title;
		}
}
