/*
 * Turns one detail attribute into a display generator. generateComponent maps the Plain's display
 * type string to an integer code through Plain.getIntDisplayType and picks one IGenerator subclass
 * per code. It then attaches the caller's listener and the value. Generators that resolve objects
 * get the map kept by the constructor and the per-call specificId, and four of them also get the
 * version. generateLabel separately formats a value through the localized "label.with_colon"
 * message.
 */
package com.seldelor.proxy.api.presentation.detail.generator;

import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.api.presentation.detail.DetailListener;
import com.seldelor.proxy.api.presentation.detail.data.Plain;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.Map;

import javax.swing.JComponent;

public class ComponentGenerator {
	
	/** The SVUID. */
	private static final long serialVersionUID = 1L;
	
	protected Map<Guid, ModelObjectLite> detailData;
	protected Guid id;

	/**
	 * Generate label.
	 * 
	 * @param value
	 *            of attribute
	 * @return label
	 */
	public String generateLabel(Object value) {

		// String.valueOf turns a null value into the text "null", which then appears in the label;
		// the one-element array supplies the message arguments.
		String val[] = new String[1];
		val[0] = String.valueOf(value);

		String label = ProxyApiLocalizedMessages.getFormattedUIString(
				"label.with_colon", val); 

		return label;
	}
	
	/**
	 * Generate component.
	 * 
	 * @param plain
	 *            the plain
	 * @param value
	 *            the value
	 * @param listener
	 *            the listener
	 * @return the generator
	 */
	public IGenerator generateComponent(Plain plain, Object value, DetailListener listener, Guid specificId, long version) {

		String displayType = plain.getDisplayType();

		int intDisplayType = getIntDisplayType(displayType);

		@SuppressWarnings("unused")
		JComponent retVal = null;

		IGenerator generator = null;

		// display type codes as returned by Plain.getIntDisplayType
		switch (intDisplayType) {
		// Codes 0 and 13 both give a plain TextGenerator, as do codes 1, 24 and above, and any
		// other unlisted code.
		case 0:
			generator = new TextGenerator();
			break;
		case 2:
			generator = new TextAreaGenerator();
			break;
		case 3:
			// The code 3 popup is built with the constant 0L.
			generator = new PopupGenerator(0L);
			break;
		case 4:
			generator = new ClassNameGenerator(detailData, specificId);			
			break;
		case 5:
			generator = new SpeedGenerator();
			break;
		case 6:
			generator = new MemoryGenerator();
			break;
		case 7:
			generator = new PatchGenerator();
			break;
		case 8:
			generator = new NetworkSpeedGenerator();
			break;
		case 9:
			generator = new ConfigFileGenerator();
			break;
		case 10:
			generator = new TypeGenerator(detailData, specificId);			
			break;
		case 11:
			generator = new DateGenerator();
			break;
		case 12:
			generator = new MBytesGenerator();
			break;
		case 13:
			generator = new TextGenerator();
			break;
		case 14:
			// Codes 14 to 17 also pass the version, along with the map and specificId.
			generator = new RFCGenerator(detailData, specificId, version);
			break;
		case 15:
			generator = new SLAGenerator(detailData, specificId, version);
			break;
		case 16:
			generator = new SLOGenerator(detailData, specificId, version);
			break;
		case 17:
			generator = new IncidentRecordGenerator(detailData, specificId, version);
			break;
		case 18:
			generator = new StorageGBytesGenerator();
			break;
		case 19:
			generator = new HTMLGenerator();
			break;
		case 20 :
			generator = new ProcessingCapacityUnitGenerator();
			break;
		case 21 :
			generator = new GroupFunctionGenerator();
			break;
		case 22:
			generator = new KBytesGenerator();
			break;
		case 23:
			generator = new GBytesGenerator();
			break;
		default:
			generator = new TextGenerator();
			break;
		}

		// The switch assigns a generator on every path, so generator is never null here. Each
		// generator gets the caller's listener and the attribute's Plain and value before it is
		// returned.
		generator.addListener(listener);
		generator.setValue(plain, value);

		return generator;
	}
	
	/**
	 * 
	 * @param detailData
	 * @param id
	 */
	public ComponentGenerator( Map<Guid, ModelObjectLite> detailData, Guid id ) {
		// This map is what the generators for codes 4, 10 and 14 to 17 receive.
		this.detailData = detailData;
		this.id = id;
	}
	

	

	/**
	 * Public static wrapper over Plain.getIntDisplayType; generateComponent reads its switch code
	 * through it.
	 */
	public static int getIntDisplayType(String displayType) {
		return Plain.getIntDisplayType(displayType);
	}

	
}
