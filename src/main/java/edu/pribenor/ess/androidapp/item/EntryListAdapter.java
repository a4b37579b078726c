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
	private final Context mContext;
	private final List<Item> items; // Entry list of Items
	private boolean disableAllItemsOnClick = false;

	/**
	 * Resource id 0 is passed because getView is overridden and never uses ArrayAdapter's own
	 * inflation. The same list backs both the superclass and the items field, so counts and
	 * positions agree.
	 */
	public EntryListAdapter(Context context, List<Item> items) {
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
	 * Builds one row per call, choosing the layout and bindings from the item's ItemType.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {	    
		View view = null;
		LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		Item i = items.get(position);

		if(i==null) {
			Log.e(this.getClass().getName(), "Item is null, return empty view");
			return new View(mContext);
		}

		// Enum for all the item cells    
		ItemType itemType = i.getItemType();
		// An item with no type is drawn by the default branch, which casts it to EntryItem, so
		// untyped items must be EntryItems.
		if(itemType ==null) {
			itemType = ItemType.DefaultItemType;
		}

		// Each case casts the item to the class that belongs to its type. An item whose type and
		// class disagree throws ClassCastException here. Every branch except the recycled one in
		// default inflates a new view from the type's resId and ignores convertView.
		switch(itemType) { // Depending on item type create a view to be inserted in the list
		case GroupingHeaderItemType: // Grouped list header, multiple lines possible
			GroupingHeaderItem header = ((GroupingHeaderItem)i);
			view = inflater.inflate(itemType.resId, null);
			TextView headertv = (TextView)view.findViewById(R.id.list_item_grouping_header);
			headertv.setText(header.title);
			// detailLabel and detailText can be used as additional description text in lines below the main text
			if(header.detailLabel!=null) {
				TextView detailLabeltv = (TextView)view.findViewById(R.id.list_item_grouping_detail_label);
				detailLabeltv.setText(header.detailLabel);
				detailLabeltv.setVisibility(View.VISIBLE);
			}
			if(header.detailText!=null) {
				TextView detailTexttv = (TextView)view.findViewById(R.id.list_item_grouping_detail_text);
				detailTexttv.setText(header.detailText);
				detailTexttv.setVisibility(View.VISIBLE);
			}
			break;
		case SectionDetailedItemType: // Section Item with detailed descr
			SectionDetailedItem s1 = ((SectionDetailedItem)i);
			view = inflater.inflate(itemType.resId, null);
			TextView sectvt = (TextView)view.findViewById(R.id.list_item_section_text);
			sectvt.setText(s1.getTitle());
			TextView sectvt1 = (TextView)view.findViewById(R.id.sectionDetailDescr);
			sectvt1.setText(s1.getDetailText());
			TextView sectvt2 = (TextView)view.findViewById(R.id.sectionDetailLabel);
			// The detail text is always set, even to null, but the label is removed entirely when
			// it has no value.
			if(s1.getDetailLabel()!=null) {
				sectvt2.setText(s1.getDetailLabel());
			} else {
				sectvt2.setVisibility(View.GONE);
			}
			break;
		case SectionItemType: // Section Item
			SectionItem s = ((SectionItem)i);
			view = inflater.inflate(itemType.resId, null);
			TextView sectiontv = (TextView)view.findViewById(R.id.list_item_section_text);
			sectiontv.setText(s.getTitle());
			break;
		case StyleDefaultItemType: // Type with main info    
			StyleDefaultItem sid = (StyleDefaultItem)i;
			view = inflater.inflate(itemType.resId, null);
			TextView title = (TextView) view.findViewById(R.id.list_item_title);
			TextView detail = (TextView) view.findViewById(R.id.list_item_detail);
			if(title!=null) {
				title.setText(sid.title);
				// setMinHeight takes pixels, so this is 60 px, not dp. It is applied only when the
				// layout also has a detail line.
				if(detail != null) { // If detail is there - give the title a minimum height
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
			if((sid.itemImg!=null)||(sid.img_name!=null)) {
				ImageView itemImg = (ImageView) view.findViewById(R.id.list_item_image);
				if(itemImg!=null) {
					if(sid.itemImg!=null) { // Image can be Drawable or by string name of drawable
						itemImg.setImageDrawable(sid.itemImg);
					}
					else {
						// Reaching here means itemImg is null, so the check above guarantees
						// img_name is not null. Only "graded" maps to an icon; any other name
						// leaves the layout's default image, which is still made visible below.
						if(sid.img_name.equals("graded")) {
							itemImg.setImageResource(R.drawable.icon_graded);
						}
					}

					itemImg.setVisibility(View.VISIBLE);
				}
			}

			// if accessoryType is "detailIcon" show disclosure icon for List Item
			if(sid.accessoryType != null && sid.accessoryType.equals("detailIcon")) {
				ImageView detailIcon = (ImageView) view.findViewById(R.id.ListdetailIcon);
				if(detailIcon != null) { // The right arrow
					detailIcon.setVisibility(View.VISIBLE);					
				}
			}

			break;
		case GridMenuItemType:
		// Both grid types share the same binding; they differ only in the layout taken from resId.
		case GridMenuItemType2: // Grid Menu view, list with two columns and image on top and title with optional subtitle below
			GridMenuItem gr = (GridMenuItem)i;
			view = inflater.inflate(itemType.resId, null);
			TextView gtitle = (TextView) view.findViewById(R.id.list_item_title);
			TextView gdetail = (TextView) view.findViewById(R.id.list_item_detail);
			if(gtitle!=null) {
				gtitle.setText(gr.title);
			}
			if(gdetail != null) {
				if(gr.detail==null) {
					gdetail.setVisibility(View.GONE);
				} else {
					gdetail.setText(gr.detail);
				}
			}
			ImageView gitemImg = (ImageView) view.findViewById(R.id.list_item_image);
			if(gr.itemImg != null && gitemImg != null) { // the grade badge
				gitemImg.setImageDrawable(gr.itemImg);
				gitemImg.setVisibility(View.VISIBLE);
			}
			ImageView gdetailIcon = (ImageView) view.findViewById(R.id.ListdetailIcon);
			if("detailIcon".equals(gr.accessoryType) && gdetailIcon != null) { // The right arrow
				gdetailIcon.setVisibility(View.VISIBLE);
			}
			break;		    
		case EntryItemType: // Default Row
			EntryItem e = (EntryItem)i;
			view = inflater.inflate(itemType.resId, null);
			TextView title1 = (TextView)view.findViewById(R.id.list_item_entry_title);
			TextView subtitle = (TextView)view.findViewById(R.id.list_item_entry_summary);
			ImageView entryImg = (ImageView) view.findViewById(R.id.list_item_entry_image);

			if (title1 != null) {
				title1.setText(e.title);
			}

			if (subtitle !=null) {
				subtitle.setText(e.subtitle); 
			}
			// Show graded icon or hide the image depending on image name, else use the item drawable
			if(entryImg != null) {
				// The image name takes priority over the drawable. A name other than "graded" or
				// "dont_show" leaves the layout's image as it is and ignores itemImg.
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
			TextView videoTitleView = (TextView)view.findViewById(R.id.titleTextView);
			TextView videoDescrView = (TextView)view.findViewById(R.id.descrTextView);
			TextView videoRatingView = (TextView)view.findViewById(R.id.ratingTextView);
			TextView videoViewCount = (TextView)view.findViewById(R.id.viewCountTextView);
			TextView videoDate = (TextView)view.findViewById(R.id.dateTextView);
			ImageView videoImageView = (ImageView)view.findViewById(R.id.list_item_videos_youtube_drawable);

			if(videoTitleView!=null) {
				videoTitleView.setText(v.getTitle());
			}
			if(videoDescrView!=null) {
				videoDescrView.setText(v.getDescription());
			}
			if(videoRatingView!=null) {
				// A null rating shows "Not Rated"; otherwise the rating follows a fixed character
				// prefix.
				videoRatingView.setText(v.getRating() == null ? "Not Rated" : "\uD83D\uDC4D  " + v.getRating());
			}
			if(videoViewCount != null) {
				// If the count is a number, MessageFormat applies the default locale's grouping,
				// e.g. 12345 gives "12,345 Views".
				videoViewCount.setText(MessageFormat.format("{0} Views", v.getViewCount()));
			}
			if(videoDate != null) {
				final Date date = v.getDate();
				// Locale.US is fixed, so the medium date shows an English month abbreviation
				// whatever the device locale.
				videoDate.setText(SimpleDateFormat.getDateInstance(SimpleDateFormat.MEDIUM, Locale.US).format(date));
			}
			if(videoImageView != null) {
				Glide.with(view.getContext())
					.load(v.getThumbnailUrl())
					.centerCrop()
					.into(videoImageView);
			}
			break;
		case RssItemType:		    
			RssItem r = (RssItem)i;
			view = inflater.inflate(itemType.resId, null);
			TextView rssTitleView = (TextView)view.findViewById(R.id.titleTextView);
			TextView rssDescrView = (TextView)view.findViewById(R.id.descrTextView);
			TextView rssDateView = (TextView)view.findViewById(R.id.dateTextView);

			if(rssTitleView!=null) {
				rssTitleView.setText(r.getTitle());
			}
			if(rssDescrView!=null) {
				// Show text as HTML (feeds can contain HTML) 
				rssDescrView.setText(Html.fromHtml(r.getDescription()));
			}
			if(rssDateView!=null) {
				final Date date = r.getDate();
				// A missing date clears the text instead of leaving the layout's placeholder.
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
			TextView admitApplicationStatusDescrView = (TextView)view.findViewById(R.id.appstatusDescr);
			TextView admitTermDescrView = (TextView)view.findViewById(R.id.termDescr);
			TextView admitCareerDescrView = (TextView)view.findViewById(R.id.careerDescr);
			TextView admitProgramDescrView = (TextView)view.findViewById(R.id.programDescr);
			TextView admitPlanDescrView = (TextView)view.findViewById(R.id.planDescr);
			TextView admitAppNbrDescrView = (TextView)view.findViewById(R.id.appnbrDescr);
			TextView admitAppDateDescrView = (TextView)view.findViewById(R.id.appdateDescr);
			TextView admitAdmstatusDescrView = (TextView)view.findViewById(R.id.admstatusDescr);
			TextView admitAdmactionDescrView = (TextView)view.findViewById(R.id.admactionDescr);
			TextView admitEvalstatusDescrView = (TextView)view.findViewById(R.id.evalstatusDescr);

			ImageView studentAppStatusImage = (ImageView)view.findViewById(R.id.myunlv_appstatus_drawable);

			// These views are used without null checks, so this layout must contain every one of
			// these ids.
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
			TextView studentToDosDescrView = (TextView)view.findViewById(R.id.todoItemDescr);
			TextView studentToDosInstitutionView = (TextView)view.findViewById(R.id.institutionDescr);
			TextView studentToDosStatusDescrView = (TextView)view.findViewById(R.id.statusDescr);
			TextView studentToDosDateView = (TextView)view.findViewById(R.id.duedateDescr);
			TextView studentToDosAdminFuncDescrView = (TextView)view.findViewById(R.id.admfuncDescr);
			TextView studentDescriptionDescrView = (TextView)view.findViewById(R.id.descriptionDescr);

			ImageView studentToDoImageView = (ImageView)view.findViewById(R.id.list_item_myunlv_todos_drawable);

			if(studentToDosDescrView!=null) {
				String text = todo.todoItemDescr;
				// The item description and the longer description are parsed as HTML; the other
				// to-do fields are plain text.
				studentToDosDescrView.setText(Html.fromHtml(text));
			}
			if(studentToDosInstitutionView!=null) {
				String text = todo.institution;
				studentToDosInstitutionView.setText(text);
			}
			if(studentToDosStatusDescrView!=null) {
				String text = todo.statusDescr;
				studentToDosStatusDescrView.setText(text);
			}
			if(studentToDosDateView!=null) {
				String text = todo.duedate;
				studentToDosDateView.setText(text);
			}
			if(studentToDosAdminFuncDescrView!=null) {
				String text = todo.admin_func;
				studentToDosAdminFuncDescrView.setText(text);
			}
			if(studentDescriptionDescrView!=null) {
				String text = todo.description;
				studentDescriptionDescrView.setText(Html.fromHtml(text));
			}
			if(studentToDoImageView!=null) {
				studentToDoImageView.setImageDrawable(todo.statusImg);				
			}
			break;
		case StudentHoldsItemType: // Student holds info item as system status dashboard
			StudentHoldsItem sh = (StudentHoldsItem)i;
			view = inflater.inflate(itemType.resId, null);
			TextView studentHoldDescrView = (TextView)view.findViewById(R.id.holdItemDescr);
			TextView studentHoldInstitutionView = (TextView)view.findViewById(R.id.institutionDescr);
			TextView studentHoldStarttermView = (TextView)view.findViewById(R.id.starttermDescr);
			TextView studentHoldEndtermView = (TextView)view.findViewById(R.id.endtermDescr);
			TextView studentHoldStartdateView = (TextView)view.findViewById(R.id.startdateDescr);
			TextView studentHoldEnddateView = (TextView)view.findViewById(R.id.enddateDescr);
			TextView studentHoldReasonView = (TextView)view.findViewById(R.id.reasonDescr);
			TextView studentHoldAmountView = (TextView)view.findViewById(R.id.amountDescr);
			TextView studentHoldDeptView = (TextView)view.findViewById(R.id.deptDescr);
			TextView studentInstructionDescrView = (TextView)view.findViewById(R.id.instructionsDescr);

			if(studentHoldDescrView!=null) {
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
			SearchCourseSectionItem s3 = (SearchCourseSectionItem)i;
			view = inflater.inflate(itemType.resId, null);
			TextView enrlStatusDescrView = (TextView)view.findViewById(R.id.enrlStatusDescr);
			TextView sessionDescrView = (TextView)view.findViewById(R.id.sessionDescr);
			TextView crseSectionDescrView = (TextView)view.findViewById(R.id.crseSectionDescr);
			TextView unitsDescrView = (TextView)view.findViewById(R.id.unitsDescr);
			TextView mtgPatternDescrView = (TextView)view.findViewById(R.id.mtgPatternDescr);
			TextView mtgLocationDescrView = (TextView)view.findViewById(R.id.mtgLocationDesc);
			TextView mtgInstructorDescrView = (TextView)view.findViewById(R.id.mtgInstructorDescr);

			ImageView enrlStatusImageView = (ImageView)view.findViewById(R.id.list_item_searchclass_section_enrlstatus_drawable);

			if(enrlStatusDescrView!=null) {
				enrlStatusDescrView.setText(s3.enrlStatusDescr);
			}
			if(sessionDescrView!=null) {
				sessionDescrView.setText(s3.session);
			}
			if(crseSectionDescrView!=null) {
				// Example: section "001" and class number "123" give "001 (123)". A numeric
				// argument is formatted with the default locale's digit grouping.
				crseSectionDescrView.setText(MessageFormat.format("{0} ({1})", s3.section, s3.classNbr));
			}
			if(unitsDescrView!=null) {
				unitsDescrView.setText(MessageFormat.format("{0} units", s3.units));
			}
			if(mtgPatternDescrView!=null) {
				// Null, empty, or "-" with surrounding spaces all show "N/A". A pattern of spaces
				// only is not trimmed for the empty test and is shown as it is.
				mtgPatternDescrView.setText((s3.mtgPattern == null || s3.mtgPattern.equals("") || s3.mtgPattern.trim().equals("-")) ? "N/A" : s3.mtgPattern);
			}
			if(enrlStatusImageView!=null) {
				enrlStatusImageView.setImageDrawable(s3.enrlStatusImg);
			}
			if(mtgLocationDescrView!=null) {
				// Only null or exactly empty becomes "N/A"; whitespace is not trimmed here.
				mtgLocationDescrView.setText((s3.location == null || s3.location.equals("")) ? "N/A" : s3.location);
			}
			if(mtgInstructorDescrView!=null) {
				mtgInstructorDescrView.setText((s3.instr_name == null || s3.instr_name.equals("")) ? "N/A" : s3.instr_name);
			}
			break;
		case SearchClassMainDetailItemType: // Calsses main detail info combining several fields in splited view
			SearchClassMainDetailItem s5 = (SearchClassMainDetailItem)i;
			view = inflater.inflate(itemType.resId, null);
			TextView enrlStatusDetailDescrView = (TextView)view.findViewById(R.id.enrlStatusDescr);
			TextView careerDescrView = (TextView)view.findViewById(R.id.careerDescr);
			TextView classNbrDescrView = (TextView)view.findViewById(R.id.classNbrDescr);
			TextView unitsDetailDescrView = (TextView)view.findViewById(R.id.unitsDescr);
			TextView sessionDetailDescrView = (TextView)view.findViewById(R.id.sessionDescr);
			TextView datesDescrView = (TextView)view.findViewById(R.id.datesDescr);
			TextView gradingDescrView = (TextView)view.findViewById(R.id.gradingDescr);
			TextView locationDescrView = (TextView)view.findViewById(R.id.locationDescr);
			TextView campusDescrView = (TextView)view.findViewById(R.id.campusDescr);
			TextView instrModeDescrView = (TextView)view.findViewById(R.id.instrModeDescr);

			ImageView enrlStatusDetailImageView = (ImageView)view.findViewById(R.id.list_item_searchclass_enrlstatus_drawable);

			if(enrlStatusDetailDescrView!=null) {
				enrlStatusDetailDescrView.setText(s5.enrlStatusDescr);
			}
			if(careerDescrView!=null) {
				careerDescrView.setText(s5.career);
			}
			if(classNbrDescrView!=null) {
				classNbrDescrView.setText(s5.classNbr);
			}
			if(unitsDetailDescrView!=null) {
				// Example: 3 units gives "3 units".
				unitsDetailDescrView.setText(MessageFormat.format("{0} units", s5.units));
			}
			if(sessionDetailDescrView!=null) {
				sessionDetailDescrView.setText(s5.session);
			}
			if(datesDescrView!=null) {
				datesDescrView.setText(s5.dates);
			}
			if(gradingDescrView!=null) {
				gradingDescrView.setText(s5.grading);
			}
			if(locationDescrView!=null) {
				locationDescrView.setText(s5.location);
			}
			if(campusDescrView!=null) {
				campusDescrView.setText(s5.campus);
			}
			if(instrModeDescrView!=null) {
				instrModeDescrView.setText(s5.instrMode);
			}
			if(enrlStatusDetailImageView!=null) {
				enrlStatusDetailImageView.setImageDrawable(s5.enrlStatusImg);
			}

			break;
		case SearchClassMtgPatternsItemType: // Calss meeting times combining several fields in splited view
			SearchClassMtgPatternsItem s6 = (SearchClassMtgPatternsItem)i;
			view = inflater.inflate(itemType.resId, null);
			TextView daysTimesDescrView = (TextView)view.findViewById(R.id.daysTimesDescr);
			TextView buildingDescrView = (TextView)view.findViewById(R.id.buildingDescr);
			TextView roomDescrView = (TextView)view.findViewById(R.id.roomDescr);
			TextView mtgDatesDescrView = (TextView)view.findViewById(R.id.mtgDatesDescr);
			TextView instructorsDescrView = (TextView)view.findViewById(R.id.instructorsDescr);
			ImageView buildinglocationImageView = (ImageView)view.findViewById(R.id.list_item_searchclass_building_drawable);

			if(daysTimesDescrView!=null) {
				daysTimesDescrView.setText(s6.daysTimes);
			}
			if(buildingDescrView!=null) {
				buildingDescrView.setText(s6.building);
			}
			if(roomDescrView!=null) {
				roomDescrView.setText(s6.room);
			}
			if(mtgDatesDescrView!=null) {
				mtgDatesDescrView.setText(s6.dates);
			}
			if(instructorsDescrView!=null) {
				instructorsDescrView.setText(s6.instructors);
			}

			if(buildinglocationImageView!=null) {

				// A missing or blank building hides the location image. Otherwise the trimmed
				// building name is stored as the view's tag, to be read back with getTag().
				if(s6.building == null || s6.building.trim().equals("")) {
					buildinglocationImageView.setVisibility(View.GONE);
				} else {
					buildinglocationImageView.setTag(s6.building.trim());
				}
			}

			break;
		case StyleValue1ItemType: // Lines with two columns, left and right Text for side by side info
			StyleValue1Item s4 = (StyleValue1Item)i;
			view = inflater.inflate(itemType.resId, null);
			TextView st1TextView = (TextView)view.findViewById(R.id.stylevalue1_text);
			TextView st1DetailView = (TextView)view.findViewById(R.id.stylevalue1_detail);
			if(st1TextView!=null) {
				st1TextView.setText(s4.text);
			}

			if(st1DetailView!=null) {
				// Without a detail, the right column is removed and the left text may wrap to any
				// number of lines.
				if(s4.detail!=null) {
					st1DetailView.setText(s4.detail);
				} else {
					st1DetailView.setVisibility(View.GONE);
					st1TextView.setMaxLines(Integer.MAX_VALUE);
				}
			}
			break;
		case SearchClassAvailabilityItemType: // Calsse availability combining several fields in splited view
			SearchClassAvailabilityItem s7 = (SearchClassAvailabilityItem)i;
			view = inflater.inflate(itemType.resId, null);
			TextView seatsEnrCapLabelDescrView = (TextView)view.findViewById(R.id.enrollCapLabel);
			TextView seatsEnrCapDescrView = (TextView)view.findViewById(R.id.enrollCapDescr);
			TextView seatsEnrTotDescrView = (TextView)view.findViewById(R.id.enrollTotDescr);
			TextView seatsWLCapDescrView = (TextView)view.findViewById(R.id.waitlistCapDescr);
			TextView seatsWLTotDescrView = (TextView)view.findViewById(R.id.waitlistTotDescr);
			TextView seatsMaxAvailableDescrView = (TextView)view.findViewById(R.id.availSeatsDescr);

			if(seatsEnrCapLabelDescrView!=null) {
				seatsEnrCapLabelDescrView.setText(s7.enrollCapLabel);
			}
			if(seatsEnrCapDescrView!=null) {
				seatsEnrCapDescrView.setText(s7.enrollCap);
			}
			if(seatsEnrCapLabelDescrView!=null) {
				seatsEnrCapLabelDescrView.setText(s7.enrollCapLabel);
			}
			if(seatsEnrTotDescrView!=null) {
				seatsEnrTotDescrView.setText(s7.enrollTotal);
			}
			if(seatsWLCapDescrView!=null) {
				seatsWLCapDescrView.setText(s7.waitlistCap);
			}
			if(seatsWLTotDescrView!=null) {
				seatsWLTotDescrView.setText(s7.waitlistTotal);
			}
			if(seatsMaxAvailableDescrView!=null) {
				seatsMaxAvailableDescrView.setText(s7.availableSeats);
			}
			break;
		case SearchClassCombinedSectItemType: // Calss main info combining several fields in splited view
			SearchClassCombinedSectItem s8 = (SearchClassCombinedSectItem)i;
			view = inflater.inflate(itemType.resId, null);
			TextView enrlCombinedStatusDescrView = (TextView)view.findViewById(R.id.enrlStatusDescr);
			TextView classHeaderDescrDescrView = (TextView)view.findViewById(R.id.classHeaderDescr);
			TextView classDescrDescrView = (TextView)view.findViewById(R.id.classDescrDescr);
			TextView enrTotCombinedDescrView = (TextView)view.findViewById(R.id.enrollTotDescr);
			TextView wlTotCombinedDescrView = (TextView)view.findViewById(R.id.waitlistTotDescr);

			ImageView enrlCombinedStatusImageView = (ImageView)view.findViewById(R.id.list_item_searchclass_enrlstatus_drawable);

			if(enrlCombinedStatusDescrView!=null) {
				enrlCombinedStatusDescrView.setText(s8.enrlStatusDescr);
			}
			if(classHeaderDescrDescrView!=null) {
				classHeaderDescrDescrView.setText(s8.header);
			}
			if(classDescrDescrView!=null) {
				classDescrDescrView.setText(s8.description);
			}
			if(enrTotCombinedDescrView!=null) {
				enrTotCombinedDescrView.setText(s8.enrollTotal);
			}
			if(wlTotCombinedDescrView!=null) {
				wlTotCombinedDescrView.setText(s8.waitlistTotal);
			}
			if(enrlCombinedStatusImageView!=null) {
				enrlCombinedStatusImageView.setImageDrawable(s8.enrlStatusImg);
			}
			break;
		default:
			EntryItem o = (EntryItem)i;
			// The built-in rows have no image, so an image name is not shown here.
			if(o.subtitle == null) { // List row with just one text per line if only title is set
				// Built-in single-line row, used when only a title is present.
				view = inflater.inflate(android.R.layout.simple_list_item_1, null);
				TextView title2 = (TextView)view.findViewById(android.R.id.text1);
				if(title2!=null) {
					title2.setText(o.title);
				}
			} else {
				// Built-in two-line row: the title in text1 and the subtitle in text2.
				view = inflater.inflate(android.R.layout.simple_list_item_2, null);
				TextView title3 = (TextView)view.findViewById(android.R.id.text1);
				if(title3!=null) {
					title3.setText(o.title); 
				}
				TextView subtitle1 = (TextView)view.findViewById(android.R.id.text2);
				if(subtitle1!=null) {
					subtitle1.setText(o.subtitle);
				} 
			}    
			break;
		} 

		// A View given a listener, even a null one, becomes clickable and then takes the touch
		// itself. That stops the ListView's own item click from firing, so this is what makes
		// section rows unclickable, not just the removal of listeners.
		if(i.isSection()) {// Sections cannot be clicked
			view.setOnClickListener(null);
			view.setOnLongClickListener(null);
			view.setLongClickable(false);
		}

		// The following code block used to disable click actions on listed items
		if(disableAllItemsOnClick) {
			view.setOnClickListener(null);
			view.setOnLongClickListener(null);
			view.setLongClickable(false);
		}

		return view;
	}
}
