/*
 * Turns a list of Item objects into rows for an Android list view, picking a layout and filling it
 * according to each item's ItemType. Both constructors hand the same list to ArrayAdapter and keep
 * their own reference to it, and getView reads from that reference by position. For each position
 * getView inflates a new row from the layout id stored on the item type. It then casts the item to
 * the matching subclass, copies its fields into text and image views, and hides views whose data
 * is absent. After the row is built, section items, and all items when the three-argument
 * constructor asks for it, lose their click and long-click handling.
 */
package edu.pribenor.ess.androidapp.item;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import edu.pribenor.ess.androidapp.R;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The EntryListAdapter class extends an ArrayAdapter for Item object to display entries in
 * a List View
 */

public class EntryListAdapter extends ArrayAdapter<Item> {
	/**
	 * Source of the inflater service used in getView and of the blank placeholder view returned
	 * for null items.
	 */
	private final Context mContext;
	/**
	 * Same list object given to the superclass; getView indexes it directly by position, so the
	 * position must be within its bounds.
	 */
	private final List<Item> items; // Entry list of Items
	/**
	 * Stays false unless the three-argument constructor sets it; when true, every row built by
	 * getView has its click handling removed.
	 */
	private boolean disableAllItemsOnClick = false;

	public EntryListAdapter(Context context, List<Item> items) {
		// Resource id 0 is passed because ArrayAdapter's own row inflation is never reached:
		// getView is overridden and chooses a layout per item.
		super(context, 0, items);
		this.items = items;
		mContext = context;
	}

	// Constructor with option to disable click actions on all items
	public EntryListAdapter(Context context, List<Item> items, boolean disableAllItemsOnClick) {
		super(context, 0, items);
		this.items = items;
		mContext = context;
		this.disableAllItemsOnClick = disableAllItemsOnClick;
	}

	/**
	 * Builds the row for one position. convertView is not used, so each call inflates a new view
	 * instead of reusing a recycled one. Every branch of the switch assigns view, which the
	 * click-handling code after the switch relies on.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {	    
		View view = null;
		// The inflater is fetched on every call and used with a null root, so each row layout is
		// inflated without being attached to the parent.
		LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		Item i = items.get(position);

		// A null entry yields an empty, blank View rather than an exception, and the error is
		// logged with this class's name as the tag.
		if(i==null) {
			Log.e(this.getClass().getName(), "Item is null, return empty view");
			return new View(mContext);
		}

		// Enum for all the item cells    
		ItemType itemType = i.getItemType();
		// Switching on a null enum would throw a NullPointerException, so a missing type is mapped
		// to DefaultItemType; that value has no case label below and therefore lands in the
		// default branch.
		if(itemType ==null) {
			itemType = ItemType.DefaultItemType;
		}

		switch(itemType) { // Depending on item type create a view to be inserted in the list
		case GroupingHeaderItemType: // Grouped list header, multiple lines possible
			// Each branch casts the item to the class matching its type; an item whose type and
			// class disagree throws ClassCastException at the cast.
			GroupingHeaderItem header = ((GroupingHeaderItem)i);
			view = inflater.inflate(itemType.resId, null);
			TextView headertv = view.findViewById(R.id.list_item_grouping_header);
			headertv.setText(header.title);
			// detailLabel and detailText can be used as additional description text in lines below the main text
			if(header.detailLabel!=null) {
				TextView detailLabeltv = view.findViewById(R.id.list_item_grouping_detail_label);
				detailLabeltv.setText(header.detailLabel);
				// Visibility is changed only here, so a null label keeps whatever visibility the
				// layout gives it.
				detailLabeltv.setVisibility(View.VISIBLE);
			}
			if(header.detailText!=null) {
				TextView detailTexttv = view.findViewById(R.id.list_item_grouping_detail_text);
				detailTexttv.setText(header.detailText);
				detailTexttv.setVisibility(View.VISIBLE);
			}
			break;
		case SectionDetailedItemType: // Section Item with detailed descr
			SectionDetailedItem sectionDetailed = ((SectionDetailedItem)i);
			view = inflater.inflate(itemType.resId, null);
			TextView sectvt = view.findViewById(R.id.list_item_section_text);
			sectvt.setText(sectionDetailed.getTitle());
			TextView sectvt1 = view.findViewById(R.id.sectionDetailDescr);
			// The detail text is set without a null check, while the label below is hidden when it
			// is null.
			sectvt1.setText(sectionDetailed.getDetailText());
			TextView sectvt2 = view.findViewById(R.id.sectionDetailLabel);
			if(sectionDetailed.getDetailLabel()!=null) {
				sectvt2.setText(sectionDetailed.getDetailLabel());
			} else {
				// GONE rather than INVISIBLE, so the missing label takes no space in the row.
				sectvt2.setVisibility(View.GONE);
			}
			break;
		case SectionItemType: // Section Item
			SectionItem section = ((SectionItem)i);
			view = inflater.inflate(itemType.resId, null);
			TextView sectiontv = view.findViewById(R.id.list_item_section_text);
			sectiontv.setText(section.getTitle());
			break;
		case StyleDefaultItemType: // Type with main info    
			StyleDefaultItem sid = (StyleDefaultItem)i;
			view = inflater.inflate(itemType.resId, null);
			TextView title = view.findViewById(R.id.list_item_title);
			TextView detail = view.findViewById(R.id.list_item_detail);
			if(title!=null) {
				title.setText(sid.title);
				if(detail != null) { // If detail is there - give the title a minimum height
					// setMinHeight takes pixels, so the title gets at least 60 pixels whatever the
					// screen density.
					title.setMinHeight(60); 
				}
			}
			if(detail != null) {
				if(sid.detail==null) {
					detail.setVisibility(View.GONE);
				} else {
					detail.setText(sid.detail);
				}
			}
			// A Drawable on the item wins over an image name. Of the names, only "graded" is
			// mapped to a drawable; any other name leaves the layout's own image in place, while
			// the view is still made visible.
			if((sid.itemImg!=null)||(sid.img_name!=null)) {
				ImageView itemImg = view.findViewById(R.id.list_item_image);
				if(itemImg!=null) {
					if(sid.itemImg!=null) { // Image can be Drawable or by string name of drawable
						itemImg.setImageDrawable(sid.itemImg);
					}
					else {
						if(sid.img_name.equals("graded")) {
							itemImg.setImageResource(R.drawable.icon_graded);
						}
					}

					itemImg.setVisibility(View.VISIBLE);
				}
			}

			// if accessoryType is "detailIcon" show disclosure icon for List Item
			if(sid.accessoryType != null && sid.accessoryType.equals("detailIcon")) {
				// Any other accessoryType, or null, leaves the arrow in its layout state.
				ImageView detailIcon = view.findViewById(R.id.ListdetailIcon);
				if(detailIcon != null) { // The right arrow
					detailIcon.setVisibility(View.VISIBLE);					
				}
			}

			break;
		// Both grid types are filled identically; any difference between them comes from the
		// layout that each type's resId names.
		case GridMenuItemType:
		case GridMenuItemType2: // Grid Menu view, list with two columns and image on top and title with optional subtitle below
			GridMenuItem gr = (GridMenuItem)i;
			view = inflater.inflate(itemType.resId, null);
			TextView gtitle = view.findViewById(R.id.list_item_title);
			TextView gdetail = view.findViewById(R.id.list_item_detail);
			if(gtitle!=null) {
				gtitle.setText(gr.title);
			}
			// A null detail collapses the subtitle line, so the grid cell shows only its title.
			if(gdetail != null) {
				if(gr.detail==null) {
					gdetail.setVisibility(View.GONE);
				} else {
					gdetail.setText(gr.detail);
				}
			}
			ImageView gitemImg = view.findViewById(R.id.list_item_image);
			// The image is set and shown only when both the Drawable and the view exist; otherwise
			// the layout's default stays.
			if(gr.itemImg != null && gitemImg != null) { // the grade badge
				gitemImg.setImageDrawable(gr.itemImg);
				gitemImg.setVisibility(View.VISIBLE);
			}
			ImageView gdetailIcon = view.findViewById(R.id.ListdetailIcon);
			// Calling equals on the constant keeps a null accessoryType from throwing.
			if("detailIcon".equals(gr.accessoryType) && gdetailIcon != null) { // The right arrow
				gdetailIcon.setVisibility(View.VISIBLE);
			}
			break;		    
		case EntryItemType: // Default Row
			EntryItem e = (EntryItem)i;
			view = inflater.inflate(itemType.resId, null);
			TextView title1 = view.findViewById(R.id.list_item_entry_title);
			TextView subtitle = view.findViewById(R.id.list_item_entry_summary);
			ImageView entryImg = view.findViewById(R.id.list_item_entry_image);

			if (title1 != null) {
				title1.setText(e.title);
			}

			if (subtitle !=null) {
				subtitle.setText(e.subtitle); 
			}
			// Show graded icon or hide the image depending on image name, else use the item drawable
			if(entryImg != null) {
				// Here the image name takes priority over the Drawable, the reverse of the
				// StyleDefaultItem branch, and itemImg is read only when img_name is null.
				// Example: img_name "dont_show" together with a Drawable hides the image, and the
				// Drawable is ignored.
				if(e.img_name != null) {
					if(e.img_name.equals("graded")) {
						entryImg.setImageResource(R.drawable.icon_graded);
					}
					else if(e.img_name.equals("dont_show")) {
						entryImg.setVisibility(View.GONE);
					}
				} else if(e.itemImg != null) {
					entryImg.setImageDrawable(e.itemImg);
				}
			}
			break;
		case YoutubeVideoItemType: // YouTube video item
			YouTubeApiItem v = (YouTubeApiItem)i;
			view = inflater.inflate(itemType.resId, null);
			TextView videoTitleView = view.findViewById(R.id.titleTextView);
			TextView videoDescrView = view.findViewById(R.id.descrTextView);
			TextView videoRatingView = view.findViewById(R.id.ratingTextView);
			TextView videoViewCount = view.findViewById(R.id.viewCountTextView);
			TextView videoDate = view.findViewById(R.id.dateTextView);
			ImageView videoImageView = view.findViewById(R.id.list_item_videos_youtube_drawable);

			if(videoTitleView!=null) {
				videoTitleView.setText(v.getTitle());
			}
			if(videoDescrView!=null) {
				videoDescrView.setText(v.getDescription());
			}
			if(videoRatingView!=null) {
				// A null rating shows "Not Rated"; otherwise the rating follows a fixed symbol
				// prefix and two spaces.
				videoRatingView.setText(v.getRating() == null ? "Not Rated" : "\uD83D\uDC4D  " + v.getRating());
			}
			if(videoViewCount != null) {
				// MessageFormat formats a numeric count with the default locale's grouping, so
				// 1500 shows as "1,500 Views" in an English locale; a string count is inserted
				// unchanged.
				videoViewCount.setText(MessageFormat.format("{0} Views", v.getViewCount()));
			}
			if(videoDate != null) {
				final Date date = v.getDate();
				// Medium date style with Locale.US fixes the month names and field order
				// regardless of the device language.
				videoDate.setText(SimpleDateFormat.getDateInstance(SimpleDateFormat.MEDIUM, Locale.US).format(date));
			}
			if(videoImageView != null) {
				// Glide loads the thumbnail asynchronously and center-crops it to fill the view;
				// the request is scoped by the row's context.
				Glide.with(view.getContext())
					.load(v.getThumbnailUrl())
					.centerCrop()
					.into(videoImageView);
			}
			break;
		case RssItemType:		    
			RssItem r = (RssItem)i;
			view = inflater.inflate(itemType.resId, null);
			TextView rssTitleView = view.findViewById(R.id.titleTextView);
			TextView rssDescrView = view.findViewById(R.id.descrTextView);
			TextView rssDateView = view.findViewById(R.id.dateTextView);

			if(rssTitleView!=null) {
				rssTitleView.setText(r.getTitle());
			}
			if(rssDescrView!=null) {
				// Show text as HTML (feeds can contain HTML) 
				rssDescrView.setText(Html.fromHtml(r.getDescription()));
			}
			if(rssDateView!=null) {
				final Date date = r.getDate();
				// Unlike the video branch, a missing date is checked here and shown as empty text.
				if(date!=null) {
					rssDateView.setText(SimpleDateFormat.getDateInstance(SimpleDateFormat.MEDIUM, Locale.US).format (date));
				} else {
					rssDateView.setText("");
				}
			}
			break;
		case StudentApplicationStatusItemType: // Application status item combining several fields in splited view 
			StudentApplicationStatusItem app = (StudentApplicationStatusItem)i;
			view = inflater.inflate(itemType.resId, null);
			TextView admitApplicationStatusDescrView = view.findViewById(R.id.appstatusDescr);
			TextView admitTermDescrView = view.findViewById(R.id.termDescr);
			TextView admitCareerDescrView = view.findViewById(R.id.careerDescr);
			TextView admitProgramDescrView = view.findViewById(R.id.programDescr);
			TextView admitPlanDescrView = view.findViewById(R.id.planDescr);
			TextView admitAppNbrDescrView = view.findViewById(R.id.appnbrDescr);
			TextView admitAppDateDescrView = view.findViewById(R.id.appdateDescr);
			TextView admitAdmstatusDescrView = view.findViewById(R.id.admstatusDescr);
			TextView admitAdmactionDescrView = view.findViewById(R.id.admactionDescr);
			TextView admitEvalstatusDescrView = view.findViewById(R.id.evalstatusDescr);

			ImageView studentAppStatusImage = view.findViewById(R.id.myunlv_appstatus_drawable);

			// These calls have no null checks, so the layout named by this type's resId must
			// contain every id looked up above.
			admitTermDescrView.setText(app.term);
			admitCareerDescrView.setText(app.career);
			admitProgramDescrView.setText(app.program);
			admitPlanDescrView.setText(app.plan);
			admitAppNbrDescrView.setText(app.appnbr);
			admitAppDateDescrView.setText(app.appdate);
			admitAdmstatusDescrView.setText(app.admstatus);
			admitAdmactionDescrView.setText(app.admaction);
			admitApplicationStatusDescrView.setText(app.appstatus);
			admitEvalstatusDescrView.setText(app.evalstatus);
			studentAppStatusImage.setImageDrawable(app.appstatusImg);

			break;
		case StudentToDosItemType: // Student TODO info item as system status dashboard
			StudentToDosItem todo = (StudentToDosItem)i;
			view = inflater.inflate(itemType.resId, null);
			TextView studentToDosDescrView = view.findViewById(R.id.todoItemDescr);
			TextView studentToDosInstitutionView = view.findViewById(R.id.institutionDescr);
			TextView studentToDosStatusDescrView = view.findViewById(R.id.statusDescr);
			TextView studentToDosDateView = view.findViewById(R.id.duedateDescr);
			TextView studentToDosAdminFuncDescrView = view.findViewById(R.id.admfuncDescr);
			TextView studentDescriptionDescrView = view.findViewById(R.id.descriptionDescr);

			ImageView studentToDoImageView = view.findViewById(R.id.list_item_myunlv_todos_drawable);

			if(studentToDosDescrView!=null) {
				// HTML in the to-do text is rendered as styled text rather than shown as raw tags;
				// institution, status, due date and function are set as plain text.
				studentToDosDescrView.setText(Html.fromHtml(todo.todoItemDescr));
			}
			if(studentToDosInstitutionView!=null) {
				studentToDosInstitutionView.setText(todo.institution);
			}
			if(studentToDosStatusDescrView!=null) {
				studentToDosStatusDescrView.setText(todo.statusDescr);
			}
			if(studentToDosDateView!=null) {
				studentToDosDateView.setText(todo.duedate);
			}
			if(studentToDosAdminFuncDescrView!=null) {
				studentToDosAdminFuncDescrView.setText(todo.admin_func);
			}
			if(studentDescriptionDescrView!=null) {
				studentDescriptionDescrView.setText(Html.fromHtml(todo.description));
			}
			if(studentToDoImageView!=null) {
				studentToDoImageView.setImageDrawable(todo.statusImg);				
			}
			break;
		case StudentHoldsItemType: // Student holds info item as system status dashboard
			StudentHoldsItem sh = (StudentHoldsItem)i;
			view = inflater.inflate(itemType.resId, null);
			TextView studentHoldDescrView = view.findViewById(R.id.holdItemDescr);
			TextView studentHoldInstitutionView = view.findViewById(R.id.institutionDescr);
			TextView studentHoldStarttermView = view.findViewById(R.id.starttermDescr);
			TextView studentHoldEndtermView = view.findViewById(R.id.endtermDescr);
			TextView studentHoldStartdateView = view.findViewById(R.id.startdateDescr);
			TextView studentHoldEnddateView = view.findViewById(R.id.enddateDescr);
			TextView studentHoldReasonView = view.findViewById(R.id.reasonDescr);
			TextView studentHoldAmountView = view.findViewById(R.id.amountDescr);
			TextView studentHoldDeptView = view.findViewById(R.id.deptDescr);
			TextView studentInstructionDescrView = view.findViewById(R.id.instructionsDescr);

			if(studentHoldDescrView!=null) {
				// Hold fields are copied as given, with no formatting or fallback; setText with
				// null shows empty text.
				studentHoldDescrView.setText(sh.holdItemDescr);
			}
			if(studentHoldInstitutionView!=null) {
				studentHoldInstitutionView.setText(sh.institution);
			}
			if(studentHoldStarttermView!=null) {
				studentHoldStarttermView.setText(sh.startterm);
			}
			if(studentHoldEndtermView!=null) {
				studentHoldEndtermView.setText(sh.endterm);
			}
			if(studentHoldStartdateView!=null) {
				studentHoldStartdateView.setText(sh.startdate);
			}
			if(studentHoldEnddateView!=null) {
				studentHoldEnddateView.setText(sh.enddate);
			}
			if(studentHoldReasonView!=null) {
				studentHoldReasonView.setText(sh.reason);
			}
			if(studentHoldAmountView!=null) {
				studentHoldAmountView.setText(sh.amount);
			}
			if(studentHoldDeptView!=null) {
				studentHoldDeptView.setText(sh.dept);
			}
			if(studentInstructionDescrView!=null) {
				// Only the instructions are parsed as HTML; the other hold fields are plain text.
				studentInstructionDescrView.setText(Html.fromHtml(sh.instructions));
			}
			break;
		case SearchCourseSectionItemType: // Calsses main info combining several fields in splited view
			SearchCourseSectionItem courseSection = (SearchCourseSectionItem)i;
			view = inflater.inflate(itemType.resId, null);
			TextView enrlStatusDescrView = view.findViewById(R.id.enrlStatusDescr);
			TextView sessionDescrView = view.findViewById(R.id.sessionDescr);
			TextView crseSectionDescrView = view.findViewById(R.id.crseSectionDescr);
			TextView unitsDescrView = view.findViewById(R.id.unitsDescr);
			TextView mtgPatternDescrView = view.findViewById(R.id.mtgPatternDescr);
			TextView mtgLocationDescrView = view.findViewById(R.id.mtgLocationDesc);
			TextView mtgInstructorDescrView = view.findViewById(R.id.mtgInstructorDescr);

			ImageView enrlStatusImageView = view.findViewById(R.id.list_item_searchclass_section_enrlstatus_drawable);

			if(enrlStatusDescrView!=null) {
				enrlStatusDescrView.setText(courseSection.enrlStatusDescr);
			}
			if(sessionDescrView!=null) {
				sessionDescrView.setText(courseSection.session);
			}
			if(crseSectionDescrView!=null) {
				// Builds "section (class number)"; e.g. section "1001" and class number "31245"
				// give "1001 (31245)".
				crseSectionDescrView.setText(MessageFormat.format("{0} ({1})", courseSection.section, courseSection.classNbr));
			}
			if(unitsDescrView!=null) {
				// e.g. units "3" gives "3 units".
				unitsDescrView.setText(MessageFormat.format("{0} units", courseSection.units));
			}
			if(mtgPatternDescrView!=null) {
				// Null, empty, or a lone dash after trimming all show "N/A"; e.g. " - " becomes
				// "N/A", while "MW 10:00" is shown as is.
				mtgPatternDescrView.setText((courseSection.mtgPattern == null || courseSection.mtgPattern.equals("") || courseSection.mtgPattern.trim().equals("-")) ? "N/A" : courseSection.mtgPattern);
			}
			if(enrlStatusImageView!=null) {
				enrlStatusImageView.setImageDrawable(courseSection.enrlStatusImg);
			}
			if(mtgLocationDescrView!=null) {
				// Location and instructor follow the same fallback without the dash test: null or
				// empty shows "N/A".
				mtgLocationDescrView.setText((courseSection.location == null || courseSection.location.equals("")) ? "N/A" : courseSection.location);
			}
			if(mtgInstructorDescrView!=null) {
				mtgInstructorDescrView.setText((courseSection.instr_name == null || courseSection.instr_name.equals("")) ? "N/A" : courseSection.instr_name);
			}
			break;
		case SearchClassMainDetailItemType: // Calsses main detail info combining several fields in splited view
			SearchClassMainDetailItem mainDetail = (SearchClassMainDetailItem)i;
			view = inflater.inflate(itemType.resId, null);
			TextView enrlStatusDetailDescrView = view.findViewById(R.id.enrlStatusDescr);
			TextView careerDescrView = view.findViewById(R.id.careerDescr);
			TextView classNbrDescrView = view.findViewById(R.id.classNbrDescr);
			TextView unitsDetailDescrView = view.findViewById(R.id.unitsDescr);
			TextView sessionDetailDescrView = view.findViewById(R.id.sessionDescr);
			TextView datesDescrView = view.findViewById(R.id.datesDescr);
			TextView gradingDescrView = view.findViewById(R.id.gradingDescr);
			TextView locationDescrView = view.findViewById(R.id.locationDescr);
			TextView campusDescrView = view.findViewById(R.id.campusDescr);
			TextView instrModeDescrView = view.findViewById(R.id.instrModeDescr);

			ImageView enrlStatusDetailImageView = view.findViewById(R.id.list_item_searchclass_enrlstatus_drawable);

			if(enrlStatusDetailDescrView!=null) {
				// Detail fields are copied as given; only units gets a suffix, the same way as in
				// the section branch.
				enrlStatusDetailDescrView.setText(mainDetail.enrlStatusDescr);
			}
			if(careerDescrView!=null) {
				careerDescrView.setText(mainDetail.career);
			}
			if(classNbrDescrView!=null) {
				classNbrDescrView.setText(mainDetail.classNbr);
			}
			if(unitsDetailDescrView!=null) {
				unitsDetailDescrView.setText(MessageFormat.format("{0} units", mainDetail.units));
			}
			if(sessionDetailDescrView!=null) {
				sessionDetailDescrView.setText(mainDetail.session);
			}
			if(datesDescrView!=null) {
				datesDescrView.setText(mainDetail.dates);
			}
			if(gradingDescrView!=null) {
				gradingDescrView.setText(mainDetail.grading);
			}
			if(locationDescrView!=null) {
				locationDescrView.setText(mainDetail.location);
			}
			if(campusDescrView!=null) {
				campusDescrView.setText(mainDetail.campus);
			}
			if(instrModeDescrView!=null) {
				instrModeDescrView.setText(mainDetail.instrMode);
			}
			if(enrlStatusDetailImageView!=null) {
				enrlStatusDetailImageView.setImageDrawable(mainDetail.enrlStatusImg);
			}

			break;
		case SearchClassMtgPatternsItemType: // Calss meeting times combining several fields in splited view
			SearchClassMtgPatternsItem mtgPatterns = (SearchClassMtgPatternsItem)i;
			view = inflater.inflate(itemType.resId, null);
			TextView daysTimesDescrView = view.findViewById(R.id.daysTimesDescr);
			TextView buildingDescrView = view.findViewById(R.id.buildingDescr);
			TextView roomDescrView = view.findViewById(R.id.roomDescr);
			TextView mtgDatesDescrView = view.findViewById(R.id.mtgDatesDescr);
			TextView instructorsDescrView = view.findViewById(R.id.instructorsDescr);
			ImageView buildinglocationImageView = view.findViewById(R.id.list_item_searchclass_building_drawable);

			if(daysTimesDescrView!=null) {
				daysTimesDescrView.setText(mtgPatterns.daysTimes);
			}
			if(buildingDescrView!=null) {
				buildingDescrView.setText(mtgPatterns.building);
			}
			if(roomDescrView!=null) {
				roomDescrView.setText(mtgPatterns.room);
			}
			if(mtgDatesDescrView!=null) {
				mtgDatesDescrView.setText(mtgPatterns.dates);
			}
			if(instructorsDescrView!=null) {
				instructorsDescrView.setText(mtgPatterns.instructors);
			}

			if(buildinglocationImageView!=null) {

				// A building name that is null or only whitespace hides the location icon.
				// Otherwise the trimmed name is stored as the icon's tag, so code reading the tag
				// gets the building without padding.
				if(mtgPatterns.building == null || mtgPatterns.building.trim().equals("")) {
					buildinglocationImageView.setVisibility(View.GONE);
				} else {
					buildinglocationImageView.setTag(mtgPatterns.building.trim());
				}
			}

			break;
		case StyleValue1ItemType: // Lines with two columns, left and right Text for side by side info
			StyleValue1Item styleValue1 = (StyleValue1Item)i;
			view = inflater.inflate(itemType.resId, null);
			TextView st1TextView = view.findViewById(R.id.stylevalue1_text);
			TextView st1DetailView = view.findViewById(R.id.stylevalue1_detail);
			if(st1TextView!=null) {
				st1TextView.setText(styleValue1.text);
			}

			if(st1DetailView!=null) {
				if(styleValue1.detail!=null) {
					st1DetailView.setText(styleValue1.detail);
				} else {
					st1DetailView.setVisibility(View.GONE);
					// With the detail column gone, the line cap on the text is lifted so it can
					// wrap over as many lines as it needs.
					st1TextView.setMaxLines(Integer.MAX_VALUE);
				}
			}
			break;
		case SearchClassAvailabilityItemType: // Calsse availability combining several fields in splited view
			SearchClassAvailabilityItem availability = (SearchClassAvailabilityItem)i;
			view = inflater.inflate(itemType.resId, null);
			TextView seatsEnrCapLabelDescrView = view.findViewById(R.id.enrollCapLabel);
			TextView seatsEnrCapDescrView = view.findViewById(R.id.enrollCapDescr);
			TextView seatsEnrTotDescrView = view.findViewById(R.id.enrollTotDescr);
			TextView seatsWLCapDescrView = view.findViewById(R.id.waitlistCapDescr);
			TextView seatsWLTotDescrView = view.findViewById(R.id.waitlistTotDescr);
			TextView seatsMaxAvailableDescrView = view.findViewById(R.id.availSeatsDescr);

			if(seatsEnrCapLabelDescrView!=null) {
				// Availability values are set as given, with no formatting or fallback, so null
				// fields show as empty text.
				seatsEnrCapLabelDescrView.setText(availability.enrollCapLabel);
			}
			if(seatsEnrCapDescrView!=null) {
				seatsEnrCapDescrView.setText(availability.enrollCap);
			}
			if(seatsEnrCapLabelDescrView!=null) {
				seatsEnrCapLabelDescrView.setText(availability.enrollCapLabel);
			}
			if(seatsEnrTotDescrView!=null) {
				seatsEnrTotDescrView.setText(availability.enrollTotal);
			}
			if(seatsWLCapDescrView!=null) {
				seatsWLCapDescrView.setText(availability.waitlistCap);
			}
			if(seatsWLTotDescrView!=null) {
				seatsWLTotDescrView.setText(availability.waitlistTotal);
			}
			if(seatsMaxAvailableDescrView!=null) {
				seatsMaxAvailableDescrView.setText(availability.availableSeats);
			}
			break;
		case SearchClassCombinedSectItemType: // Calss main info combining several fields in splited view
			SearchClassCombinedSectItem combinedSect = (SearchClassCombinedSectItem)i;
			view = inflater.inflate(itemType.resId, null);
			TextView enrlCombinedStatusDescrView = view.findViewById(R.id.enrlStatusDescr);
			TextView classHeaderDescrDescrView = view.findViewById(R.id.classHeaderDescr);
			TextView classDescrDescrView = view.findViewById(R.id.classDescrDescr);
			TextView enrTotCombinedDescrView = view.findViewById(R.id.enrollTotDescr);
			TextView wlTotCombinedDescrView = view.findViewById(R.id.waitlistTotDescr);

			ImageView enrlCombinedStatusImageView = view.findViewById(R.id.list_item_searchclass_enrlstatus_drawable);

			if(enrlCombinedStatusDescrView!=null) {
				enrlCombinedStatusDescrView.setText(combinedSect.enrlStatusDescr);
			}
			if(classHeaderDescrDescrView!=null) {
				classHeaderDescrDescrView.setText(combinedSect.header);
			}
			if(classDescrDescrView!=null) {
				classDescrDescrView.setText(combinedSect.description);
			}
			if(enrTotCombinedDescrView!=null) {
				enrTotCombinedDescrView.setText(combinedSect.enrollTotal);
			}
			if(wlTotCombinedDescrView!=null) {
				wlTotCombinedDescrView.setText(combinedSect.waitlistTotal);
			}
			if(enrlCombinedStatusImageView!=null) {
				enrlCombinedStatusImageView.setImageDrawable(combinedSect.enrlStatusImg);
			}
			break;
		default:
			// Reached by DefaultItemType, by a null type, and by any type without its own case;
			// the unconditional cast requires such items to be EntryItem instances.
			EntryItem o = (EntryItem)i;
			// The built-in rows have no image, so an image name is not shown here.
			if(o.subtitle == null) { // List row with just one text per line if only title is set
				// simple_list_item_1 has one text line; a non-null subtitle selects
				// simple_list_item_2, which adds text2 below the title.
				view = inflater.inflate(android.R.layout.simple_list_item_1, null);
				TextView title2 = view.findViewById(android.R.id.text1);
				if(title2!=null) {
					title2.setText(o.title);
				}
			} else {
				view = inflater.inflate(android.R.layout.simple_list_item_2, null);
				TextView title3 = view.findViewById(android.R.id.text1);
				if(title3!=null) {
					title3.setText(o.title); 
				}
				TextView subtitle1 = view.findViewById(android.R.id.text2);
				if(subtitle1!=null) {
					subtitle1.setText(o.subtitle);
				} 
			}    
			break;
		} 

		// Checked after the switch, so it applies to every layout: the row's own listeners are
		// cleared and long-press is switched off.
		if(i.isSection()) {// Sections cannot be clicked
			view.setOnClickListener(null);
			view.setOnLongClickListener(null);
			view.setLongClickable(false);
		}

		// The following code block used to disable click actions on listed items
		if(disableAllItemsOnClick) {
			// Runs after the section check and for every item, so with the flag set no row keeps a
			// click or long-click listener of its own.
			view.setOnClickListener(null);
			view.setOnLongClickListener(null);
			view.setLongClickable(false);
		}

		// Never null here, because every branch of the switch assigns view from inflate.
		return view;
	}
}
