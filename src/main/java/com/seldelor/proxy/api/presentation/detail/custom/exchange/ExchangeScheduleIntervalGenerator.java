/*
 * Builds the replication-schedule table for the object stored under this.id. It reads that
 * object's "replicationSchedules" array through DataExtractor and turns each schedule into one row
 * with four cells: start day, start time, end day and end time. getCalendar first places each day,
 * hour and minute on a UTC Calendar. The calendar's epoch milliseconds are then passed as a string
 * to a day-of-week or time generator for display. Any exception stops the scan and is logged, and
 * the rows built so far are still returned in the model.
 */
package com.seldelor.proxy.api.presentation.detail.custom.exchange;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.DayOfWeekGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TimeGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

@SuppressWarnings("serial")
public class ExchangeScheduleIntervalGenerator extends CustomTableGenerator {
	
	private static final Logger logger= LogFactory.getLogger( "ExchangeScheduleIntervalGenerator" );	
	private static final long serialVersionUID = 1L;

	public ExchangeScheduleIntervalGenerator(){
		super();
	}	
		
	/**
	 * This implementation retrieves the replication schedule(s) of the object
	 * included in the detail table.
	 *
	 * @return DetailTableModel
	 **/

	public DetailTableModel getModel(){
		// Rows added here are kept after a later failure, because the model below is built from
		// this list even when the catch block has run.
		List<DetailTableData> data= new ArrayList<DetailTableData>(4);

		
		try{
			ModelObjectLite publicFolder= (ModelObjectLite)detailData.get(this.id);
			Object schedules = DataExtractor.getValue(publicFolder, "replicationSchedules", detailData);
			// A null value gives an empty table. If the value is not an array, Array.getLength
			// throws, and control goes to the catch block.
			if (schedules != null){
				int size = Array.getLength(schedules);
				for (int i=0;  i<size; i++) {
					ModelObjectLite schedule = (ModelObjectLite)Array.get(schedules,i);
					DetailTableData tData = new DetailTableDataImpl();
					tData.setModelObject(schedule);
					// If an attribute is missing or is not an Integer, the cast or unboxing
					// throws. That ends the whole loop, not just this row.
					int dayOfWeek = ((Integer)schedule.get("startDayOfWeek")).intValue();
					int hour = ((Integer)schedule.get("startHour")).intValue();
					int minute = ((Integer)schedule.get("startMinute")).intValue();					
					Calendar calendar = this.getCalendar(dayOfWeek, hour, minute);
					
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.start_day_of_week"));
					tData.addValue(getDayOfWeek(calendar));
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.start_time"));
					tData.addValue(getTime(calendar));
					
					// The same variables are reused for the end of the interval. The start cells
					// already hold their own generators, so reassigning calendar leaves them
					// unchanged.
					dayOfWeek = ((Integer)schedule.get("endDayOfWeek")).intValue();
					hour = ((Integer)schedule.get("endHour")).intValue();
					minute = ((Integer)schedule.get("endMinute")).intValue();					
					calendar = this.getCalendar(dayOfWeek, hour, minute);
					
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.end_day_of_week"));
					tData.addValue(getDayOfWeek(calendar));
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.end_time"));
					tData.addValue(getTime(calendar));
					data.add(tData);
				}
										
			}
				
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
	
		return new DetailTableModelImpl(data, this.id, this.tableContent, 
								ProxyApiLocalizedMessages.getUIString("tbl.replication_schedule"));			
	}
	
	/**
	 * Maps the schedule's day code onto java.util.Calendar constants, where a code n in 2..8
	 * becomes n-1: code 2 is Sunday and code 8 is Saturday. For example, code 4 gives
	 * Calendar.TUESDAY, which is 3. Any other code keeps today's day of the week. The day is moved
	 * within the current week of a UTC calendar, and the hour and minute are set with seconds
	 * cleared.
	 */
	private Calendar getCalendar(int dayOfWeek, int hour, int minute){
		Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		
        int javaDayOfWeek = 0;
		switch( dayOfWeek ) {
		case 2:
			javaDayOfWeek = Calendar.SUNDAY;
			break;
		case 3:
			javaDayOfWeek = Calendar.MONDAY;
			break;
		case 4:
			javaDayOfWeek = Calendar.TUESDAY;
			break;
		case 5:
			javaDayOfWeek = Calendar.WEDNESDAY;
			break;
		case 6:
			javaDayOfWeek = Calendar.THURSDAY;
			break;
		case 7:
			javaDayOfWeek = Calendar.FRIDAY;
			break;
		case 8:
			javaDayOfWeek = Calendar.SATURDAY;
			break;
		default:
			javaDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
			break;
		}
		
		calendar.set(Calendar.DAY_OF_WEEK, javaDayOfWeek);
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		calendar.set(Calendar.MINUTE, minute);
		calendar.set(Calendar.SECOND, 0);
		
		return calendar;
	}
	
	/**
	 * Wraps the instant, as its epoch-millisecond string, in a new DayOfWeekGenerator that becomes
	 * the cell value. getTime below does the same with a TimeGenerator.
	 */
	private Object getDayOfWeek(Calendar calendar) {
		DayOfWeekGenerator dayOfWeek = new DayOfWeekGenerator();
		dayOfWeek.setValue( null, String.valueOf(calendar.getTimeInMillis()));		
		return dayOfWeek;			
	}	
	private Object getTime(Calendar calendar){
		TimeGenerator time = new TimeGenerator();
		time.setValue( null, String.valueOf(calendar.getTimeInMillis()) );		
		return time;		
	}	
}
