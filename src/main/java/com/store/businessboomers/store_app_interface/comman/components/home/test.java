/*
 * Walks every second between two clock times given as "HH:MM:SS" text and tallies the seconds
 * whose digits, written as six zero-padded characters with the colons dropped, use few enough
 * distinct symbols. solution parses both times into hour, minute and second numbers. It then runs
 * nested hour, minute and second loops whose bounds depend on two flags marking the first hour and
 * the first minute visited, and on whether the current hour and minute are the final ones. Each
 * visited second is turned into a string that countUniqueCharacters scores. No state is kept in
 * fields, so calls are independent.
 */
package com.store.businessboomers.store_app_interface.comman.components.home;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Holds no fields; both methods work only on their arguments and locals.
 */
public class test {

    // Counts the times from ii to kk (inclusive, "HH:MM:SS") whose digits use at most two distinct characters.
    public int solution(String ii, String kk) {
        // Running total, raised once for each visited second whose six-digit string scores 2 or
        // less.
        int answer = 0;


        // Splits the start time on ':' and parses each part, so "09:05:07" becomes [9, 5, 7]. A
        // part that is not a number makes Integer.parseInt throw NumberFormatException. Fewer than
        // three parts makes the get calls below throw IndexOutOfBoundsException.
        List<Integer> oo = Arrays.stream(ii.split(":")).map(Integer::parseInt).collect(Collectors.toList());
        int hh1 = oo.get(0) ,mm1 =oo.get(1), ss1 = oo.get(2);
        // True only while the outer loop is on its first hour, the one that must start at minute
        // mm1 rather than 0; it is cleared at the end of every hour pass.
        boolean bb= true;//first hour
        // True only for the very first minute of the whole walk, the one that must start at second
        // ss1. It is cleared after every minute pass and never reset per hour, so later hours
        // start their seconds at 0.
        boolean bb1= true;//first min
        List<Integer> ll = Arrays.stream(kk.split(":")).map(Integer::parseInt).collect(Collectors.toList());
        int hh2 = ll.get(0), mm2 = ll.get(1), ss2 = ll.get(2);

        // If the start hour is greater than the end hour this loop never runs and the result is 0;
        // the walk does not wrap past midnight.
        for (int i = hh1; i <= hh2; i++){
            // Hours before the end hour run their minutes up to 59; only the end hour stops its
            // minutes at mm2 and its last minute at ss2.
            if (i<hh2){
                // A middle hour (not the first) covers minutes 0 through 59 in full.
                if (!bb){
                    for (int j = 0; j <= 59; j++) {
                        // Inside a non-final hour both sides of this test run the same second
                        // loops, so mm2 does not limit anything here; the split only mirrors the
                        // end-hour branch.
                        if (j<mm2){
                            if (!bb1){
                                // Full minute: every second 0 through 59.
                                for (int k = 0; k <= 59; k++) {
                                    // Builds "HHMMSS" by left-padding each part below 10 with a
                                    // single '0', so 7:05:09 becomes "070509". Every innermost
                                    // loop below builds the string this same way.
                                    String mm = "";
                                    if (i<10)
                                        mm += "0"+String.valueOf(i);
                                    else
                                        mm += String.valueOf(i);

                                    if (j<10)
                                        mm += "0"+String.valueOf(j);
                                    else
                                        mm += String.valueOf(j);

                                    if (k<10)
                                        mm += "0"+String.valueOf(k);
                                    else
                                        mm += String.valueOf(k);

                                    // Scores the six characters, for example "122112" holds only
                                    // '1' and '2', so it scores 2 and is counted, while "123456"
                                    // scores 6 and is skipped.
                                    int current = countUniqueCharacters(mm);
                                    if (current<=2){
                                        answer++;
                                    }
                                }
                            }else {
                                // First minute of the walk: seconds run from ss1 to 59, so the
                                // start second itself is included.
                                for (int k = ss1; k <= 59; k++) {
                                    String mm = "";
                                    if (i<10)
                                        mm += "0"+String.valueOf(i);
                                    else
                                        mm += String.valueOf(i);

                                    if (j<10)
                                        mm += "0"+String.valueOf(j);
                                    else
                                        mm += String.valueOf(j);

                                    if (k<10)
                                        mm += "0"+String.valueOf(k);
                                    else
                                        mm += String.valueOf(k);

                                    int current = countUniqueCharacters(mm);
                                    if (current<=2){
                                        answer++;
                                    }
                                }
                            }

                        }else {
                            if (!bb1){
                                for (int k = 0; k <= 59; k++) {
                                    String mm = "";
                                    if (i<10)
                                        mm += "0"+String.valueOf(i);
                                    else
                                        mm += String.valueOf(i);

                                    if (j<10)
                                        mm += "0"+String.valueOf(j);
                                    else
                                        mm += String.valueOf(j);

                                    if (k<10)
                                        mm += "0"+String.valueOf(k);
                                    else
                                        mm += String.valueOf(k);

                                    int current = countUniqueCharacters(mm);
                                    if (current<=2){
                                        answer++;
                                    }
                                }
                            }else {
                                for (int k = ss1; k <= 59; k++) {
                                    String mm = "";
                                    if (i<10)
                                        mm += "0"+String.valueOf(i);
                                    else
                                        mm += String.valueOf(i);

                                    if (j<10)
                                        mm += "0"+String.valueOf(j);
                                    else
                                        mm += String.valueOf(j);

                                    if (k<10)
                                        mm += "0"+String.valueOf(k);
                                    else
                                        mm += String.valueOf(k);

                                    int current = countUniqueCharacters(mm);
                                    if (current<=2){
                                        answer++;
                                    }
                                }
                            }

                        }
                        // Clearing the flag after the first minute pass makes every later minute,
                        // including those in later hours, start its seconds at 0.
                        bb1=false;

                    }

                }else {
                    // First hour, but not the last: minutes run from mm1 through 59.
                    for (int j = mm1; j <= 59; j++) {
                        // As above, both branches are identical within a non-final hour; the first
                        // minute still starts at ss1 through the bb1 test.
                        if (j<mm2){
                            if (!bb1){
                                for (int k = 0; k <= 59; k++) {
                                    String mm = "";
                                    if (i<10)
                                        mm += "0"+String.valueOf(i);
                                    else
                                        mm += String.valueOf(i);

                                    if (j<10)
                                        mm += "0"+String.valueOf(j);
                                    else
                                        mm += String.valueOf(j);

                                    if (k<10)
                                        mm += "0"+String.valueOf(k);
                                    else
                                        mm += String.valueOf(k);

                                    int current = countUniqueCharacters(mm);
                                    if (current<=2){
                                        answer++;
                                    }
                                }
                            }else {
                                for (int k = ss1; k <= 59; k++) {
                                    String mm = "";
                                    if (i<10)
                                        mm += "0"+String.valueOf(i);
                                    else
                                        mm += String.valueOf(i);

                                    if (j<10)
                                        mm += "0"+String.valueOf(j);
                                    else
                                        mm += String.valueOf(j);

                                    if (k<10)
                                        mm += "0"+String.valueOf(k);
                                    else
                                        mm += String.valueOf(k);

                                    int current = countUniqueCharacters(mm);
                                    if (current<=2){
                                        answer++;
                                    }
                                }
                            }

                        }else {
                            if (!bb1){
                                for (int k = 0; k <= 59; k++) {
                                    String mm = "";
                                    if (i<10)
                                        mm += "0"+String.valueOf(i);
                                    else
                                        mm += String.valueOf(i);

                                    if (j<10)
                                        mm += "0"+String.valueOf(j);
                                    else
                                        mm += String.valueOf(j);

                                    if (k<10)
                                        mm += "0"+String.valueOf(k);
                                    else
                                        mm += String.valueOf(k);

                                    int current = countUniqueCharacters(mm);
                                    if (current<=2){
                                        answer++;
                                    }
                                }
                            }else {
                                for (int k = ss1; k <= 59; k++) {
                                    String mm = "";
                                    if (i<10)
                                        mm += "0"+String.valueOf(i);
                                    else
                                        mm += String.valueOf(i);

                                    if (j<10)
                                        mm += "0"+String.valueOf(j);
                                    else
                                        mm += String.valueOf(j);

                                    if (k<10)
                                        mm += "0"+String.valueOf(k);
                                    else
                                        mm += String.valueOf(k);

                                    int current = countUniqueCharacters(mm);
                                    if (current<=2){
                                        answer++;
                                    }
                                }
                            }

                        }
                        bb1=false;

                    }
                }
            }else {
                // End hour reached after at least one earlier hour: minutes run from 0, not mm1.
                if (bb==false){
                    // Minutes stop at mm2 inclusive, so the end minute is visited and its seconds
                    // are cut at ss2 below.
                    for (int j = 0; j <= mm2; j++) {
                        // Minutes before mm2 are covered in full; only minute mm2 is truncated.
                        if (j<mm2){
                            if (!bb1){
                                for (int k = 0; k <= 59; k++) {
                                    String mm = "";
                                    if (i<10)
                                        mm += "0"+String.valueOf(i);
                                    else
                                        mm += String.valueOf(i);

                                    if (j<10)
                                        mm += "0"+String.valueOf(j);
                                    else
                                        mm += String.valueOf(j);

                                    if (k<10)
                                        mm += "0"+String.valueOf(k);
                                    else
                                        mm += String.valueOf(k);

                                    int current = countUniqueCharacters(mm);
                                    if (current<=2){
                                        answer++;
                                    }
                                }
                            }else {
                                for (int k = ss1; k <= 59; k++) {
                                    String mm = "";
                                    if (i<10)
                                        mm += "0"+String.valueOf(i);
                                    else
                                        mm += String.valueOf(i);

                                    if (j<10)
                                        mm += "0"+String.valueOf(j);
                                    else
                                        mm += String.valueOf(j);

                                    if (k<10)
                                        mm += "0"+String.valueOf(k);
                                    else
                                        mm += String.valueOf(k);

                                    int current = countUniqueCharacters(mm);
                                    if (current<=2){
                                        answer++;
                                    }
                                }
                            }

                        }else {
                            if (!bb1){
                                // Last minute of the walk entered from an earlier minute: seconds
                                // 0 through ss2 inclusive. For example, with start "10:59:58" and
                                // end "11:00:01", hour 10 visits "105958" and "105959" (five
                                // distinct digits each, not counted). Hour 11 then lands here and
                                // counts "110000" and "110001", giving 2.
                                for (int k = 0; k <= ss2; k++) {
                                    String mm = "";
                                    if (i<10)
                                        mm += "0"+String.valueOf(i);
                                    else
                                        mm += String.valueOf(i);

                                    if (j<10)
                                        mm += "0"+String.valueOf(j);
                                    else
                                        mm += String.valueOf(j);

                                    if (k<10)
                                        mm += "0"+String.valueOf(k);
                                    else
                                        mm += String.valueOf(k);

                                    int current = countUniqueCharacters(mm);
                                    if (current<=2){
                                        answer++;
                                    }
                                }
                            }else {
                                // Start and end fall in the same minute, so only seconds ss1
                                // through ss2 are visited. If ss1 is greater than ss2 nothing is
                                // counted.
                                for (int k = ss1; k <= ss2; k++) {
                                    String mm = "";
                                    if (i<10)
                                        mm += "0"+String.valueOf(i);
                                    else
                                        mm += String.valueOf(i);

                                    if (j<10)
                                        mm += "0"+String.valueOf(j);
                                    else
                                        mm += String.valueOf(j);

                                    if (k<10)
                                        mm += "0"+String.valueOf(k);
                                    else
                                        mm += String.valueOf(k);

                                    int current = countUniqueCharacters(mm);
                                    if (current<=2){
                                        answer++;
                                    }
                                }
                            }

                        }
                        bb1=false;

                    }

                }else {
                    // Start and end share an hour: minutes run only from mm1 to mm2. If mm1 is
                    // greater than mm2 the loop is empty and the answer stays 0.
                    for (int j = mm1; j <= mm2; j++) {
                        // Every minute before mm2 runs to second 59, whether it starts at ss1
                        // (first minute) or at 0.
                        if (j<mm2){
                            if (!bb1){
                                for (int k = 0; k <= 59; k++) {
                                    String mm = "";
                                    if (i<10)
                                        mm += "0"+String.valueOf(i);
                                    else
                                        mm += String.valueOf(i);

                                    if (j<10)
                                        mm += "0"+String.valueOf(j);
                                    else
                                        mm += String.valueOf(j);

                                    if (k<10)
                                        mm += "0"+String.valueOf(k);
                                    else
                                        mm += String.valueOf(k);

                                    int current = countUniqueCharacters(mm);
                                    if (current<=2){
                                        answer++;
                                    }
                                }
                            }else {
                                for (int k = ss1; k <= 59; k++) {
                                    String mm = "";
                                    if (i<10)
                                        mm += "0"+String.valueOf(i);
                                    else
                                        mm += String.valueOf(i);

                                    if (j<10)
                                        mm += "0"+String.valueOf(j);
                                    else
                                        mm += String.valueOf(j);

                                    if (k<10)
                                        mm += "0"+String.valueOf(k);
                                    else
                                        mm += String.valueOf(k);

                                    int current = countUniqueCharacters(mm);
                                    if (current<=2){
                                        answer++;
                                    }
                                }
                            }

                        }else {
                            if (!bb1){
                                // A later minute that is also the end minute: seconds 0 through
                                // ss2.
                                for (int k = 0; k <= ss2; k++) {
                                    String mm = "";
                                    if (i<10)
                                        mm += "0"+String.valueOf(i);
                                    else
                                        mm += String.valueOf(i);

                                    if (j<10)
                                        mm += "0"+String.valueOf(j);
                                    else
                                        mm += String.valueOf(j);

                                    if (k<10)
                                        mm += "0"+String.valueOf(k);
                                    else
                                        mm += String.valueOf(k);

                                    int current = countUniqueCharacters(mm);
                                    if (current<=2){
                                        answer++;
                                    }
                                }
                            }else {
                                // The same minute as the start, for example "00:00:00" to
                                // "00:00:02". This visits "000000" (1 distinct), "000001" and
                                // "000002" (2 each), so all three are counted and the result is 3.
                                for (int k = ss1; k <= ss2; k++) {
                                    String mm = "";
                                    if (i<10)
                                        mm += "0"+String.valueOf(i);
                                    else
                                        mm += String.valueOf(i);

                                    if (j<10)
                                        mm += "0"+String.valueOf(j);
                                    else
                                        mm += String.valueOf(j);

                                    if (k<10)
                                        mm += "0"+String.valueOf(k);
                                    else
                                        mm += String.valueOf(k);

                                    int current = countUniqueCharacters(mm);
                                    if (current<=2){
                                        answer++;
                                    }
                                }
                            }

                        }
                        // After the first minute in the shared hour, later minutes drop the ss1
                        // start.
                        bb1=false;

                    }
                }
            }
            // Marks that the first hour is done, so any later hour begins its minutes at 0 and a
            // later end hour takes the branch at the top of the end-hour case.
            bb=false;

        }


        // The count of visited seconds, start and end both included, whose six-digit string has at
        // most two distinct characters.
        return answer;
    }

    /**
     * Returns how many different char values occur in line, for example "110001" gives 2 and an
     * empty string gives 0.
     */
    public int countUniqueCharacters(String line) {
        // One flag per char code from 0 up to 65534, all starting false; repeated characters just
        // set the same flag again.
        boolean[] seen_chars = new boolean[65535];
        for (int i = 0; i < line.length(); i++) {
            // The char is used directly as the array index, so each distinct character marks
            // exactly one slot.
            seen_chars[line.charAt(i)] = true;
        }
        int uniqueCharacters = 0;
        // Scans every slot rather than only the characters seen, so the cost is fixed by the table
        // size and not by the length of line.
        for (int i = 0; i < 65535; i++) {
            if (seen_chars[i]) {
                uniqueCharacters++;
            }
        }
        // Number of slots marked, which is the number of distinct characters in line.
        return uniqueCharacters;
    }
}
