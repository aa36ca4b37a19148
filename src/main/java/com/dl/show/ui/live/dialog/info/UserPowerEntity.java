/*
 * Groups one user's permission entries: four named action records (tip, black, forbid, kick), each
 * with a name and integer flags, an admin record with a single int, and three integer role fields.
 * Each nested record is a non-static inner class, so every instance refers to an enclosing
 * UserPowerEntity, and serializing one also writes that enclosing object. toString nests each
 * record's own toString and prints null for any record left unset.
 */
package com.dl.show.ui.live.dialog.info;

import java.io.Serializable;

public class UserPowerEntity implements Serializable {

    public PowerTipEntity tip;
    public PowerBlackEntity black;
    public PowerForbidEntity forbid;
    public PowerKickEntity kick;
    public PowerAdminEntity admin;
    /**
     * Integer flags rather than booleans; their range is not checked here.
     */
    public int is_anchor;
    public int is_room;
    public int set_admin;

    @Override
    public String toString() {
        return "UserPowerEntity{" +
                "tip=" + tip +
                ", black=" + black +
                ", forbid=" + forbid +
                ", kick=" + kick +
                ", admin=" + admin +
                ", is_anchor=" + is_anchor +
                ", is_room=" + is_room +
                ", set_admin=" + set_admin +
                '}';
    }

    /**
     * Pairs a display name with one is_tip flag.
     */
    public class PowerTipEntity implements Serializable {

        public String name;
        public int is_tip;

        @Override
        public String toString() {
            return "PowerTipEntity{" +
                    "name='" + name + '\'' +
                    ", is_tip=" + is_tip +
                    '}';
        }
    }

    /**
     * Carries both is_black and black_status beside the name; nothing here ties one value to the
     * other.
     */
    public class PowerBlackEntity implements Serializable {

        public String name;
        public int is_black;
        public int black_status;

        @Override
        public String toString() {
            return "PowerBlackEntity{" +
                    "name='" + name + '\'' +
                    ", is_black=" + is_black +
                    ", black_status=" + black_status +
                    '}';
        }
    }

    /**
     * Like the black record, it holds two separate ints, is_forbid and forbidden_status, with no
     * link enforced between them.
     */
    public class PowerForbidEntity implements Serializable {

        public String name;
        public int is_forbid;
        public int forbidden_status;

        @Override
        public String toString() {
            return "PowerForbidEntity{" +
                    "name='" + name + '\'' +
                    ", is_forbid=" + is_forbid +
                    ", forbidden_status=" + forbidden_status +
                    '}';
        }
    }

    /**
     * Pairs a display name with one is_kick flag.
     */
    public class PowerKickEntity implements Serializable {

        public String name;
        public int is_kick;

        @Override
        public String toString() {
            return "PowerKickEntity{" +
                    "name='" + name + '\'' +
                    ", is_kick=" + is_kick +
                    '}';
        }
    }

    /**
     * Unlike the other records, it has no name field, only to_admin.
     */
    public class PowerAdminEntity implements Serializable {

        public int to_admin;

        @Override
        public String toString() {
            return "PowerAdminEntity{" +
                    "to_admin=" + to_admin +
                    '}';
        }
    }
}
