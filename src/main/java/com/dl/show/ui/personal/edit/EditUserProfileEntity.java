/*
 * Holds the user-profile data an edit screen works with: avatar and its confirmation state,
 * region, birthday, bio, rename and anchor flags, photo wall, industry, sex, background image and
 * nickname. Three lists share LoveArrEntity as their element type, and that type's own type field
 * carries the code for which list an entry belongs to. Every field is public and mutable, and
 * nothing checks the int codes against the ranges in their comments. An unfilled instance reads 0
 * for each int and null for each String and list. toString renders the whole object on one line,
 * including each nested entry through its own toString.
 */
package com.dl.show.ui.personal.edit;

import com.hn.common.widget.image.ImgArrayEntity;

import java.io.Serializable;
import java.util.List;

public class EditUserProfileEntity implements Serializable {

	public String headImg;
	public int headImgStatus; /*0无头像是0，有头像且未确认是1，有头像且已确认是2*/
	/**
	 * 用户所在地区
	 */
	public String address;
	/**
	 * 用户生日
	 */
	public String birthday;
	/**
	 * 用户个人简介
	 */
	public String desc;
	/**
	 * 是否用过改名卡0:没用过 1:用过
	 */
	public int name_change;
	/**
	 * 是否主播
	 */
	public int is_anchor;

	public int rename_card;
	/**
	 * 爵位人数，为0表示不是爵位
	 */
	public int guard_num;
	/**
	 * 是否动态陪玩 0：否 1：是
	 */
	public int is_dynamic;
	/**
	 * 照片墙
	 */
	public List<ImgArrayEntity> image_arr;
	/**
	 * 行业
	 */
	public String industry;
	/**
	 * 我的喜欢
	 */
	public List<LoveArrEntity> love_arr;
	/**
	 * 勋章
	 */
	public List<LoveArrEntity> medal_arr;
	/**
	 * 我的守护
	 */
	public List<LoveArrEntity> guard_arr;
	/**
	 * 性别
	 */
	public int sex;
	/**
	 * 背景图
	 */
	public String image;

	public String user_name; // 用户昵称
	/**
	 * Element type for love_arr, medal_arr and guard_arr alike. It is a non-static inner class, so
	 * each instance keeps a reference to an enclosing EditUserProfileEntity and cannot be created
	 * without one.
	 */
	public class LoveArrEntity implements Serializable {
		/**
		 * 主键
		 */
		public int id;
		/**
		 * 我的用户id
		 */
		public int user_id;
		/**
		 * 喜欢者id
		 */
		public int love_id;
		/**
		 * 类型 1：我的喜欢 2：我的守护 3：勋章
		 */
		public int type;
		/**
		 * 勋章名称
		 */
		public String name;
		/**
		 * 勋章过期时间，-1：永久
		 */
		public String expired_at;
		/**
		 * 创建时间
		 */
		public String created_at;
		/**
		 * 更新时间
		 */
		public String updated_at;
		/**
		 * 昵称
		 */
		public String user_name;
		/**
		 * 头像
		 */
		public String image;
		/**
		 * 用户id
		 */
		public int uid;

		@Override
		public String toString() {
			// Strings are wrapped in single quotes and ints printed bare, so a missing name shows
			// as name='null' rather than failing.
			return "LoveArrEntity{" +
					"id=" + id +
					", user_id=" + user_id +
					", love_id=" + love_id +
					", type=" + type +
					", name='" + name + '\'' +
					", expired_at='" + expired_at + '\'' +
					", created_at='" + created_at + '\'' +
					", updated_at='" + updated_at + '\'' +
					", user_name='" + user_name + '\'' +
					", image='" + image + '\'' +
					", uid=" + uid +
					'}';
		}
	}


	@Override
	public String toString() {
		// Fields print in a different order from their declarations, with headImg and
		// headImgStatus near the end. Each list prints through List.toString, which calls every
		// LoveArrEntity.toString, for example love_arr=[LoveArrEntity{id=3, ...}]. A null list
		// prints as love_arr=null.
		return "EditUserProfileEntity{" +
				"address='" + address + '\'' +
				", birthday='" + birthday + '\'' +
				", desc='" + desc + '\'' +
				", name_change=" + name_change +
				", is_anchor=" + is_anchor +
				", rename_card=" + rename_card +
				", guard_num=" + guard_num +
				", is_dynamic=" + is_dynamic +
				", image_arr=" + image_arr +
				", industry='" + industry + '\'' +
				", love_arr=" + love_arr +
				", medal_arr=" + medal_arr +
				", guard_arr=" + guard_arr +
				", sex=" + sex +
				", image='" + image + '\'' +
				", headImg='" + headImg + '\'' +
				", headImgStatus=" + headImgStatus +
				", user_name='" + user_name + '\'' +
				'}';
	}
}
