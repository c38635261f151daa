/*
 * Applies one fixed, branch-free boolean network to the word fields of a shared CipherState, using
 * only AND, OR, XOR and AND-NOT, so every bit position of the words is evaluated independently.
 * The constructor binds the state, and permute then runs a single straight-line sequence. In that
 * sequence some fields take a result by being XORed with a freshly built expression, while many
 * others are overwritten as scratch and read back later. Because scratch words are reused and
 * inputs are updated in place, each statement depends on which earlier ones have already run, so
 * the order of lines is itself the computation. A call starts from whatever the fields hold,
 * including values left by earlier calls or by other holders of the same state.
 */
package unnamed;

// Bitsliced boolean circuit over the shared state words; the byte buffers are not touched here.
final class BitsliceRound2 implements Permutation {
	
	/**
	 * The only reference to the words the network reads and writes. permute goes through it for
	 * every access and keeps no local copies, so each assignment lands in the state at once and
	 * any later statement reading that field sees the new value.
	 */
	private final CipherState                   state;

	/**
	 * The state object is shared rather than copied, so permute() changes whatever other holders
	 * of s see.
	 */
	BitsliceRound2(CipherState s) {
		// There is no null check: a null s is stored as is, and the failure shows up only as a
		// NullPointerException at the first field access inside permute.
		state = s;
	}

	/**
	 * Runs the same straight-line sequence on every call, with no branches, loops or calls, so
	 * which operations execute never depends on the data. Since &, |, ^ and ~ act on each bit
	 * separately, every bit position is an independent evaluation of the same network. If the
	 * fields are 64 bits wide, for example, one call carries 64 separate evaluations side by side.
	 */
	@Override
	public final void permute(byte[] in, byte[] out) {
		// Builds w83 = w140 ^ (w164 & ~(w81 ^ w83)) in three steps from the entry values of all
		// four words. Per bit, with w81 = 1, w83 = 1, w164 = 1 and w140 = 0: the XOR gives 0, its
		// complement 1, the AND 1, and the final XOR leaves w83 = 1.
		state.w83 = state.w81 ^ state.w83;
		state.w83 = state.w164 & (~state.w83);
		state.w83 = state.w140 ^ state.w83;

		// Folds the w83 result into w31, which keeps it. w83 is then reused for w15 | w31, which
		// stays untouched until it is XORed with w178 much later, so nothing may write w83 in
		// between.
		state.w31 = state.w83 ^ state.w31;
		state.w83 = state.w15 | state.w31;

		// From the updated w31 and w63 this group derives their OR (w140), their AND (w81) and the
		// three-way AND with w39 (w18). w81 is overwritten a few statements below, so its AND
		// value reaches only the reads above that point.
		state.w140 = state.w63 | state.w31;
		state.w81 = state.w31 & state.w63;
		state.w18 = state.w39 & state.w81;

		// w155 = w63 ^ w31 feeds several of the following terms. It is later overwritten with w63
		// ^ (w39 & w31), so every read of this XOR form has to stay above that reassignment.
		state.w155 = state.w63 ^ state.w31;

		state.w153 = state.w39 & (~state.w155);

		state.w153 = state.w140 ^ state.w153;
		state.w48 = state.w39 & state.w155;

		// w48 = w155 ^ (w39 & w155) reduces to w155 & ~w39. Where w155 and w39 are both 1 the two
		// terms cancel to 0; where w39 is 0 the AND is 0 and w155 passes through. The pattern a ^
		// (b & a) recurs often below.
		state.w48 = state.w155 ^ state.w48;
		// Recomputes w39 & ~w155 into w160 because w153, which held that expression, has just been
		// overwritten with its XOR against w140. w160 is next read once w55 is known.
		state.w160 = state.w39 & (~state.w155);

		state.w95 = state.w155 ^ state.w39;
		state.w58 = state.w39 & (~state.w31);

		// w39 & w31 is computed three times in this stretch. Each time it is combined at once with
		// a different partner (w140, w81, w63), so no single field keeps the bare product.
		state.w178 = state.w39 & state.w31;
		state.w178 = state.w140 ^ state.w178;

		state.w140 = state.w39 & state.w31;
		state.w140 = state.w81 ^ state.w140;

		// w81 now becomes w31 & w15 and has to survive until it masks w7 after w7 is updated. No
		// statement in between writes w81.
		state.w81 = state.w31 & state.w15;
		state.w179 = state.w63 & (~state.w31);

		state.w180 = state.w39 & (~state.w179);
		state.w181 = state.w179 | state.w31;

		state.w182 = state.w39 & state.w181;
		state.w182 = state.w179 ^ state.w182;

		// At this point w181 equals w63 | w31: w179 = w63 & ~w31, and OR-ing w31 back in restores
		// every bit of w63. That value is XORed into w147, and w181 is then overwritten with its
		// masked form.
		state.w147 = state.w181 ^ state.w147;
		state.w181 = state.w39 & state.w181;

		state.w181 = state.w155 ^ state.w181;
		state.w179 = state.w39 & (~state.w179);

		state.w155 = state.w39 & state.w31;
		state.w155 = state.w63 ^ state.w155;

		state.w183 = state.w39 & (~state.w31);
		// w184 = w31 & ~w63, and then w185 = w31 & ~w184, which equals w31 & w63. With w31 = 1,
		// w63 = 0 gives w184 = 1 and w185 = 0, while w63 = 1 gives w184 = 0 and w185 = 1. The two
		// words split the ones of w31 by the value of w63.
		state.w184 = state.w31 & (~state.w63);

		state.w185 = state.w31 & (~state.w184);
		state.w180 = state.w185 ^ state.w180;

		// w85 absorbs w31 & w63 here and is later replaced by w47 & ~w85 once w47 exists, so this
		// XOR must run before that masking.
		state.w85 = state.w185 ^ state.w85;
		state.w185 = state.w39 & (~state.w184);

		state.w185 = state.w184 ^ state.w185;
		state.w183 = state.w184 ^ state.w183;

		state.w186 = state.w39 & (~state.w184);
		state.w186 = state.w31 ^ state.w186;

		state.w187 = state.w184 ^ state.w39;
		// Starts a new chain on w145 whose inputs and outputs share no word with the statements
		// above, so its place relative to them does not change the outcome. Its results update
		// w107, w37, w120 and w89.
		state.w145 = state.w24 ^ state.w145;

		state.w188 = state.w145 & state.w149;
		state.w188 = state.w62 ^ state.w188;

		// Each x = y & ~x step masks by the complement of the word just built: here w188 keeps w40
		// only where w62 ^ (w145 & w149) is 0. With w40 = 1 and that expression equal to 1, w188
		// becomes 0 before w170 is XORed in.
		state.w188 = state.w40 & (~state.w188);
		state.w188 = state.w170 ^ state.w188;

		state.w107 = state.w188 ^ state.w107;
		state.w37 = state.w107 ^ state.w37;

		state.w120 = state.w145 ^ state.w120;
		state.w120 = state.w40 & (~state.w120);

		state.w120 = state.w77 ^ state.w120;
		// w32 is read here with its entry value. It is replaced (XORed with w183) only much later,
		// and the terms built after that point see the new value.
		state.w120 = state.w120 & (~state.w32);

		state.w25 = state.w145 ^ state.w25;
		state.w103 = state.w25 ^ state.w103;

		state.w120 = state.w103 ^ state.w120;
		state.w89 = state.w120 ^ state.w89;

		// w0 is narrowed with the entry value of w129, which is updated further down. The
		// statements that combine w129 with w158, w72, w74 and others after that update therefore
		// use a different w129 than this one. The narrowed w0 is read again for w19 and w71 before
		// w0 itself is reused.
		state.w0 = state.w0 & (~state.w129);
		state.w169 = state.w0 ^ state.w169;

		state.w109 = state.w169 ^ state.w109;
		state.w109 = state.w75 & (~state.w109);

		state.w109 = state.w16 ^ state.w109;
		// w42 receives its first update here. Every statement up to its second update reads this
		// value, while the closing group that pairs w42 with w26 reads the second one.
		state.w42 = state.w109 ^ state.w42;

		// w109 is reused: its earlier value has just gone into w42, and the new w152 ^ w42 waits
		// until it is combined with w166.
		state.w109 = state.w152 ^ state.w42;
		state.w80 = state.w42 & (~state.w80);

		// Many statements in this stretch have the form (w42 & a) ^ b, which yields b where w42 is
		// 0 and a ^ b where w42 is 1. For example, with w50 = 1 and w59 = 0, the w13 below comes
		// out 0 where w42 is 0 and 1 where it is 1.
		state.w141 = state.w42 & state.w141;
		state.w141 = state.w151 ^ state.w141;

		state.w141 = state.w26 & (~state.w141);
		state.w151 = state.w42 & (~state.w151);

		state.w151 = state.w13 ^ state.w151;
		state.w151 = state.w26 & state.w151;

		state.w13 = state.w42 & state.w50;
		state.w13 = state.w59 ^ state.w13;

		state.w144 = state.w42 & state.w144;
		state.w144 = state.w26 & state.w144;

		state.w144 = state.w80 ^ state.w144;
		// The OR with w124 forces ones wherever w124 is set. Here and in the other uses before
		// w124's own update, the entry value of w124 is read; the masks and ORs with w124 in the
		// closing group use the updated value.
		state.w144 = state.w124 | state.w144;

		state.w78 = state.w42 & state.w78;
		state.w78 = state.w138 ^ state.w78;

		state.w27 = state.w42 & state.w27;
		state.w27 = state.w26 & (~state.w27);

		state.w165 = state.w42 & (~state.w165);
		state.w165 = state.w152 ^ state.w165;

		state.w165 = state.w26 & (~state.w165);

		state.w165 = state.w78 ^ state.w165;
		state.w165 = state.w124 | state.w165;

		state.w52 = state.w42 & (~state.w52);
		state.w52 = state.w137 ^ state.w52;

		state.w141 = state.w52 ^ state.w141;
		state.w165 = state.w141 ^ state.w165;

		// w7 takes its update from the combined w141 and w165 chain. Right after, w81, still w31 &
		// w15, is replaced by w7 & ~w81, and the following statements expand w7 and w37 into their
		// pairwise combinations.
		state.w7 = state.w165 ^ state.w7;
		state.w81 = state.w7 & (~state.w81);

		// w165 and w52 end up equal: w52 = (w37 | w7) & ~w37, and removing w37's bits from the OR
		// leaves w7 & ~w37. Each is later used on its own, w165 to mask w61 and w52 in XOR and
		// AND-NOT terms with w61.
		state.w165 = state.w7 & (~state.w37);
		state.w141 = state.w37 | state.w7;

		state.w52 = state.w141 & (~state.w37);
		state.w137 = state.w7 & state.w37;

		state.w78 = state.w37 & (~state.w7);
		state.w79 = state.w42 & state.w79;

		state.w79 = state.w106 ^ state.w79;
		state.w151 = state.w79 ^ state.w151;

		state.w151 = state.w124 | state.w151;
		state.w110 = state.w42 & (~state.w110);

		state.w110 = state.w116 ^ state.w110;
		state.w110 = state.w26 & state.w110;

		state.w110 = state.w13 ^ state.w110;
		state.w151 = state.w110 ^ state.w151;

		state.w47 = state.w151 ^ state.w47;
		state.w85 = state.w47 & (~state.w85);

		state.w166 = state.w42 & state.w166;
		state.w166 = state.w35 ^ state.w166;

		state.w166 = state.w26 & state.w166;
		state.w166 = state.w109 ^ state.w166;

		state.w142 = state.w42 & (~state.w142);
		state.w142 = state.w118 ^ state.w142;

		state.w73 = state.w42 & (~state.w73);
		state.w73 = state.w69 ^ state.w73;

		state.w73 = state.w26 & (~state.w73);

		state.w73 = state.w142 ^ state.w73;
		state.w73 = state.w73 & (~state.w124);

		state.w73 = state.w166 ^ state.w73;
		state.w161 = state.w73 ^ state.w161;

		state.w73 = state.w161 | state.w134;
		// Reads w42 after its first update, so the AND-NOT uses the new bits. w3 is then chained
		// through w27 and w144 into the w21 update.
		state.w3 = state.w3 & (~state.w42);

		state.w3 = state.w138 ^ state.w3;
		state.w27 = state.w3 ^ state.w27;

		state.w144 = state.w27 ^ state.w144;
		state.w21 = state.w144 ^ state.w21;

		state.w19 = state.w19 & (~state.w0);
		state.w19 = state.w117 & (~state.w19);

		state.w19 = state.w131 ^ state.w19;
		state.w128 = state.w19 ^ state.w128;

		// w38 receives its first update. This long stretch combines it with w30, w43, w54, w66,
		// w164 and other words, and all those reads see this value until w38 is updated again from
		// w173.
		state.w38 = state.w128 ^ state.w38;
		state.w128 = state.w38 & (~state.w66);

		state.w128 = state.w43 ^ state.w128;
		state.w19 = state.w128 & (~state.w54);

		// w54 is read with its entry value throughout this stretch. Its own update, from w72,
		// comes much later, so moving these statements past it would change the result.
		state.w128 = state.w54 | state.w128;
		state.w131 = state.w157 ^ state.w38;

		state.w144 = state.w131 & (~state.w54);
		state.w111 = state.w131 ^ state.w111;

		state.w27 = state.w125 ^ state.w38;
		state.w27 = state.w27 & (~state.w54);

		state.w3 = state.w38 & state.w164;
		state.w3 = state.w43 ^ state.w3;

		state.w88 = state.w88 | state.w38;
		// w17 is read here before being reassigned to w68 | w38 a few statements below. Swapping
		// those two would feed the wrong w17 into w88.
		state.w88 = state.w17 ^ state.w88;

		state.w143 = state.w38 | state.w143;
		state.w143 = state.w104 ^ state.w143;

		state.w143 = state.w132 | state.w143;
		// w104 has just been read into w143 and only then is reused for w57 ^ w38, which in turn
		// updates w100. w57 still holds its entry value here.
		state.w104 = state.w57 ^ state.w38;

		state.w100 = state.w104 ^ state.w100;
		state.w104 = state.w38 & (~state.w164);

		state.w104 = state.w157 ^ state.w104;
		state.w90 = state.w90 | state.w38;

		state.w90 = state.w96 ^ state.w90;
		state.w17 = state.w68 | state.w38;

		state.w17 = state.w132 | state.w17;
		state.w138 = state.w38 & state.w43;

		state.w166 = state.w138 & (~state.w54);
		state.w142 = state.w38 & state.w30;

		state.w142 = state.w30 ^ state.w142;
		state.w144 = state.w142 ^ state.w144;

		state.w142 = state.w38 & (~state.w91);
		state.w142 = state.w43 ^ state.w142;

		state.w19 = state.w142 ^ state.w19;
		state.w19 = state.w76 | state.w19;

		state.w146 = state.w38 & state.w146;
		state.w146 = state.w126 ^ state.w146;

		state.w142 = state.w133 & (~state.w38);
		state.w142 = state.w92 ^ state.w142;

		state.w142 = state.w142 & (~state.w132);
		state.w142 = state.w113 ^ state.w142;

		state.w142 = state.w56 & (~state.w142);
		state.w142 = state.w100 ^ state.w142;

		state.w112 = state.w142 ^ state.w112;
		// w142 is reused here: its previous value has just gone into w112, and the new w38 & w30,
		// masked by ~w54, waits until w3 is XORed into it.
		state.w142 = state.w38 & state.w30;

		state.w142 = state.w142 & (~state.w54);
		state.w100 = state.w38 & (~state.w30);

		state.w100 = state.w43 ^ state.w100;
		state.w100 = state.w100 & (~state.w54);

		state.w100 = state.w104 ^ state.w100;
		state.w100 = state.w100 & (~state.w76);

		state.w100 = state.w3 ^ state.w100;
		state.w100 = state.w46 | state.w100;

		state.w3 = state.w38 & state.w126;
		state.w17 = state.w3 ^ state.w17;

		state.w17 = state.w56 & state.w17;
		state.w3 = state.w38 & (~state.w164);

		state.w3 = state.w139 ^ state.w3;
		state.w104 = state.w54 | state.w3;

		state.w142 = state.w3 ^ state.w142;
		state.w150 = state.w150 | state.w38;

		state.w150 = state.w87 ^ state.w150;
		state.w150 = state.w150 & (~state.w132);

		state.w150 = state.w88 ^ state.w150;
		// w88 and then w144 are rebuilt as (w38 & x) ^ w139. w139 still holds its entry value
		// here; it becomes w61 & ~w31 only much later, after w61 is updated.
		state.w88 = state.w38 & state.w164;

		state.w88 = state.w139 ^ state.w88;
		state.w27 = state.w88 ^ state.w27;

		state.w27 = state.w76 | state.w27;
		state.w27 = state.w144 ^ state.w27;

		state.w27 = state.w27 | state.w46;
		state.w144 = state.w38 & state.w157;

		state.w144 = state.w139 ^ state.w144;
		state.w65 = state.w38 & state.w65;

		state.w65 = state.w70 ^ state.w65;
		state.w143 = state.w65 ^ state.w143;

		state.w65 = state.w38 & (~state.w139);
		state.w65 = state.w157 ^ state.w65;

		state.w148 = state.w65 ^ state.w148;
		state.w166 = state.w65 ^ state.w166;

		state.w166 = state.w166 & (~state.w76);
		state.w57 = state.w57 | state.w38;

		state.w57 = state.w70 ^ state.w57;
		state.w57 = state.w132 | state.w57;

		state.w57 = state.w90 ^ state.w57;
		state.w57 = state.w56 & state.w57;

		state.w57 = state.w143 ^ state.w57;
		// w51 absorbs the combined w57 chain. w57 is then free and is reused for w91 ^ (w38 &
		// w30), which feeds both the w91 chain and its own later form.
		state.w51 = state.w57 ^ state.w51;

		state.w57 = state.w38 & state.w30;
		state.w57 = state.w91 ^ state.w57;

		state.w91 = state.w54 & (~state.w57);
		state.w91 = state.w65 ^ state.w91;

		state.w91 = state.w91 & (~state.w76);
		state.w91 = state.w142 ^ state.w91;

		state.w91 = state.w46 | state.w91;
		state.w57 = state.w54 | state.w57;

		state.w57 = state.w138 ^ state.w57;
		state.w57 = state.w76 | state.w57;

		state.w57 = state.w148 ^ state.w57;
		state.w57 = state.w57 & (~state.w46);

		// w66 is read here with its entry value. It is overwritten shortly after by w127 ^ (w38 &
		// ~w66), so this read has to stay above that statement.
		state.w148 = state.w38 & (~state.w66);
		state.w148 = state.w54 | state.w148;

		state.w148 = state.w144 ^ state.w148;
		state.w19 = state.w148 ^ state.w19;

		state.w100 = state.w19 ^ state.w100;
		// w9 takes its update, and w100, w19, w148, w144, w138 and w142 are then rebuilt from w9
		// and w134. w142 = (w134 & w9) ^ w9 is w9 & ~w134, while w148 and w138 both hold w134 &
		// ~w9. With w9 = 1 and w134 = 0, the first is 1 and the other two are 0.
		state.w9 = state.w100 ^ state.w9;

		state.w100 = state.w9 ^ state.w134;
		state.w19 = state.w100 & (~state.w63);

		state.w148 = state.w134 & (~state.w9);
		state.w144 = state.w148 & state.w63;

		state.w138 = state.w134 & (~state.w9);
		state.w142 = state.w134 & state.w9;

		state.w142 = state.w9 ^ state.w142;
		state.w19 = state.w142 ^ state.w19;

		state.w19 = state.w89 & (~state.w19);
		state.w133 = state.w38 & (~state.w133);

		state.w133 = state.w126 ^ state.w133;
		state.w133 = state.w132 | state.w133;

		state.w133 = state.w146 ^ state.w133;
		state.w133 = state.w56 & (~state.w133);

		state.w133 = state.w150 ^ state.w133;
		// w55 takes its update. The statements that follow pair it with temporaries from the
		// opening group (w140, w153, w179, w180, w183, w184 and others), which have kept their
		// values since then; writing any of those words earlier would change this group.
		state.w55 = state.w133 ^ state.w55;

		state.w140 = state.w140 & state.w55;
		state.w140 = state.w153 ^ state.w140;

		state.w140 = state.w47 & (~state.w140);
		state.w179 = state.w55 | state.w179;

		state.w179 = state.w153 ^ state.w179;
		state.w85 = state.w179 ^ state.w85;

		// w58 was set to w39 & ~w31 in the opening group. Here it is narrowed by ~w55 and XORed
		// with w147, which by now includes the w63 | w31 term folded in earlier.
		state.w58 = state.w58 & (~state.w55);
		state.w58 = state.w147 ^ state.w58;

		state.w58 = state.w47 & state.w58;
		state.w179 = state.w180 & state.w55;

		state.w179 = state.w160 ^ state.w179;
		state.w140 = state.w179 ^ state.w140;

		state.w140 = state.w89 & (~state.w140);
		state.w140 = state.w85 ^ state.w140;

		// w86 is updated from the masked chain, and w140 is immediately reused for w63 ^ (w55 &
		// w147), which takes part in the w184 term.
		state.w86 = state.w140 ^ state.w86;
		state.w140 = state.w55 & state.w147;

		state.w140 = state.w63 ^ state.w140;
		state.w187 = state.w55 & (~state.w187);

		state.w187 = state.w8 ^ state.w187;
		state.w187 = state.w47 & (~state.w187);

		state.w184 = state.w184 & state.w55;
		state.w184 = state.w182 ^ state.w184;

		state.w184 = state.w47 & (~state.w184);
		state.w184 = state.w140 ^ state.w184;

		state.w140 = state.w183 & state.w55;
		state.w140 = state.w185 ^ state.w140;

		state.w140 = state.w47 & state.w140;
		state.w185 = state.w55 | state.w63;

		state.w185 = state.w95 ^ state.w185;
		state.w182 = state.w55 & (~state.w95);

		state.w182 = state.w155 ^ state.w182;
		state.w182 = state.w47 & state.w182;

		state.w182 = state.w185 ^ state.w182;
		state.w186 = state.w186 & (~state.w55);

		state.w186 = state.w147 ^ state.w186;
		state.w180 = state.w55 & (~state.w180);

		state.w180 = state.w63 ^ state.w180;
		state.w187 = state.w180 ^ state.w187;

		state.w187 = state.w89 & (~state.w187);
		state.w187 = state.w182 ^ state.w187;

		// w56 is read here with its entry value. It is later reassigned from w163 & ~w161, and
		// every read of w56 before that point, including the masks in the w44 group, sees the
		// entry value.
		state.w187 = state.w187 ^ state.w56;
		state.w178 = state.w55 & (~state.w178);

		state.w178 = state.w95 ^ state.w178;
		state.w58 = state.w178 ^ state.w58;

		state.w18 = state.w18 & state.w55;
		state.w18 = state.w48 ^ state.w18;

		state.w140 = state.w18 ^ state.w140;
		state.w140 = state.w89 & (~state.w140);

		state.w140 = state.w184 ^ state.w140;
		state.w10 = state.w140 ^ state.w10;

		state.w183 = state.w183 & state.w55;
		state.w183 = state.w181 ^ state.w183;

		state.w183 = state.w47 & (~state.w183);
		state.w183 = state.w186 ^ state.w183;

		state.w183 = state.w89 & state.w183;
		state.w183 = state.w58 ^ state.w183;

		// w124 is updated here. The later masks and ORs with w124 in the closing w26 group use
		// this new value, while the earlier ones used the entry value.
		state.w124 = state.w183 ^ state.w124;
		state.w96 = state.w38 & (~state.w96);

		state.w96 = state.w68 ^ state.w96;
		state.w96 = state.w96 & (~state.w132);

		state.w68 = state.w38 & (~state.w30);
		state.w68 = state.w139 ^ state.w68;

		state.w68 = state.w68 & state.w54;
		state.w68 = state.w131 ^ state.w68;

		state.w131 = state.w38 & (~state.w164);
		state.w131 = state.w125 ^ state.w131;

		state.w104 = state.w131 ^ state.w104;
		state.w166 = state.w104 ^ state.w166;

		state.w57 = state.w166 ^ state.w57;
		// w129 is updated. From here on, the w117-based terms that AND with w129 (those built on
		// w158, w168, w74, w93, w119, w173 and w171) read this value.
		state.w129 = state.w57 ^ state.w129;

		state.w125 = state.w38 & state.w125;
		state.w125 = state.w30 ^ state.w125;

		state.w125 = state.w54 | state.w125;
		state.w125 = state.w3 ^ state.w125;

		state.w125 = state.w125 & (~state.w76);
		state.w125 = state.w68 ^ state.w125;

		state.w91 = state.w125 ^ state.w91;
		// w121 takes its update from the combined w91 and w125 chains, after which w91 and w125
		// are reassigned from w121.
		state.w121 = state.w91 ^ state.w121;

		state.w91 = state.w121 | state.w33;
		state.w125 = state.w154 & (~state.w121);

		state.w66 = state.w38 & (~state.w66);
		state.w66 = state.w127 ^ state.w66;

		state.w128 = state.w66 ^ state.w128;
		state.w128 = state.w76 | state.w128;

		state.w128 = state.w111 ^ state.w128;
		state.w27 = state.w128 ^ state.w27;

		// w61 takes its update. The following run derives from w61, w7, w37, w31 and w15 a set of
		// terms that later feed w29, w23 and w22. For instance, w139 = (w61 | w31) & ~w31 equals
		// w61 & ~w31, and w181 = w31 & ~(w61 & w31) equals w31 & ~w61.
		state.w61 = state.w27 ^ state.w61;
		state.w27 = state.w61 & (~state.w7);

		state.w128 = state.w61 & state.w7;
		state.w128 = state.w37 ^ state.w128;

		state.w111 = state.w61 & state.w137;
		state.w66 = state.w61 & state.w7;

		state.w66 = state.w141 ^ state.w66;
		state.w127 = state.w31 & (~state.w61);

		state.w68 = state.w61 & (~state.w15);
		state.w3 = state.w61 & state.w78;

		state.w3 = state.w137 ^ state.w3;
		state.w57 = state.w61 & (~state.w7);

		state.w57 = state.w137 ^ state.w57;
		state.w166 = state.w61 & (~state.w37);

		state.w166 = state.w141 ^ state.w166;
		state.w104 = state.w52 ^ state.w61;

		state.w131 = state.w61 | state.w31;
		state.w139 = state.w131 & (~state.w31);

		state.w183 = state.w15 | state.w131;
		state.w58 = state.w131 & (~state.w15);

		state.w186 = state.w61 & state.w31;
		state.w181 = state.w31 & (~state.w186);

		state.w140 = state.w181 & (~state.w15);
		state.w184 = state.w15 | state.w181;

		state.w18 = state.w141 ^ state.w61;
		state.w48 = state.w61 & state.w7;

		state.w178 = state.w61 ^ state.w31;
		state.w95 = state.w61 & (~state.w137);

		state.w95 = state.w7 ^ state.w95;
		state.w52 = state.w61 & (~state.w52);

		state.w52 = state.w37 ^ state.w52;
		state.w182 = state.w61 & state.w78;

		state.w182 = state.w7 ^ state.w182;
		state.w180 = state.w61 & (~state.w31);

		state.w180 = state.w180 & (~state.w15);
		state.w147 = state.w61 & state.w165;

		state.w147 = state.w137 ^ state.w147;
		state.w185 = state.w61 & state.w7;

		state.w185 = state.w137 ^ state.w185;
		state.w137 = state.w38 & (~state.w30);

		state.w137 = state.w113 ^ state.w137;
		state.w96 = state.w137 ^ state.w96;

		state.w17 = state.w96 ^ state.w17;
		// w29 takes its update. The statements below mask the w61 terms by ~w29 and ~w53 and
		// combine them under w45, producing the updates of w2, w159, w4 and w22.
		state.w29 = state.w17 ^ state.w29;

		state.w17 = state.w29 & (~state.w7);
		state.w17 = state.w128 ^ state.w17;

		state.w182 = state.w182 & (~state.w29);
		state.w182 = state.w18 ^ state.w182;

		state.w18 = state.w111 & (~state.w29);
		state.w18 = state.w37 ^ state.w18;

		state.w18 = state.w18 & (~state.w53);
		state.w147 = state.w147 & (~state.w29);

		state.w147 = state.w48 ^ state.w147;
		state.w141 = state.w141 | state.w29;

		state.w141 = state.w66 ^ state.w141;
		state.w141 = state.w141 & (~state.w53);

		state.w66 = state.w185 & (~state.w29);
		state.w66 = state.w78 ^ state.w66;

		state.w66 = state.w66 & (~state.w53);
		state.w78 = state.w165 & (~state.w29);

		state.w78 = state.w185 ^ state.w78;
		state.w78 = state.w78 & (~state.w53);

		state.w78 = state.w147 ^ state.w78;
		state.w78 = state.w45 & (~state.w78);

		state.w147 = state.w29 & (~state.w7);
		state.w147 = state.w165 ^ state.w147;

		state.w165 = state.w3 & (~state.w29);
		state.w165 = state.w52 ^ state.w165;

		state.w66 = state.w165 ^ state.w66;
		state.w66 = state.w45 & (~state.w66);

		state.w165 = state.w21 & (~state.w29);
		state.w52 = state.w29 | state.w104;

		state.w52 = state.w52 & (~state.w53);
		state.w166 = state.w166 | state.w29;

		state.w166 = state.w57 ^ state.w166;
		state.w166 = state.w53 | state.w166;

		state.w166 = state.w17 ^ state.w166;
		state.w78 = state.w166 ^ state.w78;

		// w2 absorbs the w166 and w78 combination, and w78 is then rebuilt from w29 & w27 for the
		// w22 chain.
		state.w2 = state.w78 ^ state.w2;
		state.w78 = state.w29 & state.w27;

		state.w78 = state.w78 & (~state.w53);
		state.w78 = state.w147 ^ state.w78;

		state.w78 = state.w45 & (~state.w78);
		state.w147 = state.w95 & (~state.w29);

		state.w147 = state.w128 ^ state.w147;
		state.w52 = state.w147 ^ state.w52;

		state.w66 = state.w52 ^ state.w66;
		state.w159 = state.w66 ^ state.w159;

		state.w111 = state.w29 & (~state.w111);
		state.w111 = state.w95 ^ state.w111;

		state.w18 = state.w111 ^ state.w18;
		state.w104 = state.w29 & (~state.w104);

		state.w104 = state.w128 ^ state.w104;
		state.w141 = state.w104 ^ state.w141;

		state.w141 = state.w45 & (~state.w141);
		state.w141 = state.w18 ^ state.w141;

		state.w4 = state.w141 ^ state.w4;
		state.w27 = state.w29 & state.w27;

		state.w27 = state.w3 ^ state.w27;
		state.w27 = state.w53 | state.w27;

		state.w27 = state.w182 ^ state.w27;
		state.w78 = state.w27 ^ state.w78;

		state.w22 = state.w78 ^ state.w22;
		// From the new w22 and w187 this group forms their combinations, and some coincide. w3 =
		// (w187 & ~w22) | w22 equals w78 = w187 | w22, and w18 = w22 & ~(w22 & ~w187) equals w104
		// = w22 & w187. With w187 = 1 and w22 = 0, w78, w3 and w27 are 1, while w18, w104 and w141
		// are 0.
		state.w78 = state.w187 | state.w22;

		state.w27 = state.w187 ^ state.w22;
		state.w182 = state.w187 & (~state.w22);

		state.w3 = state.w182 | state.w22;
		state.w141 = state.w22 & (~state.w187);

		state.w18 = state.w22 & (~state.w141);
		state.w104 = state.w22 & state.w187;

		// w0 still holds w0 & ~w129 from the start of the method, its only write so far. It is
		// folded into w71 here, and only afterwards is w0 reused for w94 ^ (w122 | w102).
		state.w71 = state.w0 ^ state.w71;
		state.w114 = state.w71 ^ state.w114;

		state.w114 = state.w117 & (~state.w114);
		state.w114 = state.w94 ^ state.w114;

		state.w102 = state.w114 ^ state.w102;
		// w44 takes its update, and the following group combines w44, w132 and w122 under w56, w36
		// and w108. w114 and w102 both start as w44 & ~w132 & ~w122, and w71 = (w122 | w94) ^ w94
		// reduces to w122 & ~w94.
		state.w44 = state.w102 ^ state.w44;

		state.w102 = state.w44 & (~state.w132);
		state.w114 = state.w102 & (~state.w122);

		state.w102 = state.w102 & (~state.w122);
		state.w94 = state.w132 | state.w44;

		state.w71 = state.w122 | state.w94;
		state.w71 = state.w94 ^ state.w71;

		state.w82 = state.w71 ^ state.w82;
		state.w82 = state.w36 | state.w82;

		state.w71 = state.w94 & (~state.w132);
		state.w71 = state.w122 | state.w71;

		state.w102 = state.w94 ^ state.w102;
		state.w102 = state.w56 & (~state.w102);

		state.w102 = state.w132 ^ state.w102;
		state.w162 = state.w102 ^ state.w162;

		state.w162 = state.w108 | state.w162;
		state.w102 = state.w132 & (~state.w44);

		state.w99 = state.w102 ^ state.w99;
		state.w99 = state.w56 & state.w99;

		state.w82 = state.w99 ^ state.w82;
		state.w82 = state.w82 & (~state.w108);

		state.w99 = state.w102 & (~state.w122);
		state.w99 = state.w99 & (~state.w56);

		state.w99 = state.w36 | state.w99;
		state.w102 = state.w102 & (~state.w122);

		state.w102 = state.w94 ^ state.w102;
		state.w101 = state.w102 ^ state.w101;

		state.w101 = state.w36 | state.w101;
		// w102 becomes w44 ^ w132 and keeps that value through the w0, w114 and w52 terms until it
		// is read for w122's update near the end.
		state.w102 = state.w44 ^ state.w132;

		state.w0 = state.w122 | state.w102;
		state.w0 = state.w94 ^ state.w0;

		state.w128 = state.w56 & (~state.w0);
		state.w114 = state.w102 ^ state.w114;

		state.w114 = state.w56 | state.w114;
		state.w111 = state.w44 & state.w132;

		state.w72 = state.w111 ^ state.w72;
		state.w72 = state.w36 | state.w72;

		state.w95 = state.w111 & (~state.w122);
		state.w95 = state.w94 ^ state.w95;

		state.w95 = state.w36 | state.w95;
		state.w66 = state.w122 | state.w111;

		state.w66 = state.w111 ^ state.w66;
		state.w163 = state.w66 ^ state.w163;

		state.w163 = state.w36 | state.w163;
		state.w66 = state.w111 & state.w56;

		state.w52 = state.w122 | state.w111;
		state.w52 = state.w102 ^ state.w52;

		state.w66 = state.w52 ^ state.w66;
		state.w99 = state.w66 ^ state.w99;

		state.w66 = state.w132 & (~state.w111);
		state.w52 = state.w122 | state.w66;

		state.w52 = state.w56 & (~state.w52);
		state.w147 = state.w122 | state.w66;

		state.w147 = state.w94 ^ state.w147;
		state.w52 = state.w147 ^ state.w52;

		state.w95 = state.w52 ^ state.w95;
		state.w95 = state.w95 & (~state.w108);

		state.w71 = state.w66 ^ state.w71;
		state.w156 = state.w71 ^ state.w156;

		state.w72 = state.w156 ^ state.w72;
		state.w162 = state.w72 ^ state.w162;

		// w23 takes its update. w162 = w139 ^ w23 pairs it with w61 & ~w31, held in w139, and the
		// following run mixes w23 with the w61 and w31 terms under w7 and w39 to build the w32 and
		// w54 updates.
		state.w23 = state.w162 ^ state.w23;
		state.w162 = state.w139 ^ state.w23;

		state.w72 = state.w15 | state.w162;
		state.w156 = state.w162 & state.w15;

		state.w156 = state.w162 ^ state.w156;
		state.w156 = state.w7 & (~state.w156);

		state.w162 = state.w23 & (~state.w186);
		state.w162 = state.w131 ^ state.w162;

		state.w68 = state.w162 ^ state.w68;
		state.w68 = state.w7 & (~state.w68);

		state.w66 = state.w23 & state.w178;
		state.w66 = state.w131 ^ state.w66;

		state.w66 = state.w15 | state.w66;
		state.w52 = state.w23 & (~state.w131);

		state.w52 = state.w127 ^ state.w52;
		state.w72 = state.w52 ^ state.w72;

		state.w72 = state.w7 & (~state.w72);
		state.w52 = state.w23 & state.w61;

		state.w66 = state.w52 ^ state.w66;
		state.w72 = state.w66 ^ state.w72;

		state.w72 = state.w39 & state.w72;
		state.w66 = state.w23 & (~state.w186);

		state.w66 = state.w127 ^ state.w66;
		state.w180 = state.w66 ^ state.w180;

		state.w68 = state.w180 ^ state.w68;
		state.w68 = state.w39 & state.w68;

		state.w180 = state.w23 & state.w61;
		state.w180 = state.w31 ^ state.w180;

		state.w140 = state.w180 ^ state.w140;
		state.w140 = state.w7 & state.w140;

		state.w180 = state.w23 & (~state.w131);
		state.w180 = state.w139 ^ state.w180;

		state.w140 = state.w180 ^ state.w140;
		state.w140 = state.w39 & (~state.w140);

		state.w178 = state.w23 & (~state.w178);
		state.w178 = state.w186 ^ state.w178;

		state.w58 = state.w178 ^ state.w58;
		state.w178 = state.w23 & state.w131;

		state.w178 = state.w181 ^ state.w178;
		state.w184 = state.w178 ^ state.w184;

		state.w184 = state.w7 & state.w184;
		state.w83 = state.w178 ^ state.w83;

		state.w81 = state.w83 ^ state.w81;
		state.w140 = state.w81 ^ state.w140;

		state.w140 = state.w140 ^ state.w122;
		state.w81 = state.w23 & state.w61;

		state.w81 = state.w61 ^ state.w81;
		state.w81 = state.w81 & state.w15;

		state.w81 = state.w7 & (~state.w81);
		state.w81 = state.w58 ^ state.w81;

		state.w58 = state.w23 & (~state.w131);
		state.w58 = state.w131 ^ state.w58;

		state.w183 = state.w58 ^ state.w183;
		state.w183 = state.w7 & state.w183;

		state.w183 = state.w39 & (~state.w183);
		state.w183 = state.w81 ^ state.w183;

		// w32 takes its new value and is combined with w159 from the earlier chain. w183, w81 and
		// w58 all become w32 & ~w159; w131 = (w159 | w32) ^ w32 becomes w159 & ~w32; and w83
		// becomes w159 | w32. With w32 = 0 and w159 = 1, these give 0, 1 and 1.
		state.w32 = state.w183 ^ state.w32;
		state.w183 = state.w32 & (~state.w159);

		state.w81 = state.w32 & (~state.w159);
		state.w58 = state.w32 & (~state.w159);

		state.w131 = state.w159 | state.w32;
		state.w131 = state.w32 ^ state.w131;

		state.w83 = state.w159 | state.w32;
		state.w178 = state.w23 & (~state.w61);

		state.w178 = state.w139 ^ state.w178;
		// w139 is reused after its last read as w61 & ~w31. It now holds w178 ^ w15 and goes into
		// the w184, w68 and w50 update.
		state.w139 = state.w178 ^ state.w15;

		state.w184 = state.w139 ^ state.w184;
		state.w68 = state.w184 ^ state.w68;

		// w50 takes its update and is expanded with w4. w68 and w66 both end up w4 | w50, w184 and
		// w186 both w4 & w50, w139 is w4 ^ w50, w181 is w4 & ~w50, and w180 is w50 & ~w4. Several
		// of these are read again in the closing w26 group.
		state.w50 = state.w68 ^ state.w50;
		state.w68 = state.w4 | state.w50;

		state.w184 = state.w50 & state.w4;
		state.w139 = state.w50 ^ state.w4;

		state.w181 = state.w4 & (~state.w50);
		state.w186 = state.w4 & (~state.w181);

		state.w180 = state.w50 & (~state.w4);
		state.w66 = state.w4 | state.w180;

		state.w178 = state.w15 | state.w178;
		state.w178 = state.w162 ^ state.w178;

		state.w156 = state.w178 ^ state.w156;
		state.w72 = state.w156 ^ state.w72;

		// w54 receives its update; its earlier reads in the w38 stretch all used the entry value.
		state.w54 = state.w72 ^ state.w54;
		state.w71 = state.w56 | state.w71;

		state.w71 = state.w0 ^ state.w71;
		state.w71 = state.w71 & (~state.w36);

		state.w111 = state.w56 | state.w111;
		state.w163 = state.w111 ^ state.w163;

		state.w163 = state.w108 | state.w163;
		state.w163 = state.w99 ^ state.w163;

		// w117 takes its update. The long stretch that follows expands it with w134, w11, w161,
		// w41 and w129. Words such as w6, w74, w168, w93, w119, w173, w174, w171, w175 and w64 are
		// first combined with w117, and several of them are then combined under w129.
		state.w117 = state.w163 ^ state.w117;
		state.w163 = state.w117 & (~state.w134);

		state.w99 = state.w163 & (~state.w11);
		state.w99 = state.w117 ^ state.w99;

		state.w111 = state.w161 | state.w99;
		state.w111 = state.w117 ^ state.w111;

		state.w111 = state.w41 | state.w111;
		state.w56 = state.w163 & (~state.w161);

		state.w0 = state.w163 & (~state.w161);
		state.w158 = state.w117 & (~state.w158);

		state.w158 = state.w1 ^ state.w158;
		state.w1 = state.w129 & state.w158;

		state.w72 = state.w117 | state.w67;
		state.w72 = state.w72 & (~state.w129);

		state.w72 = state.w158 ^ state.w72;
		state.w158 = state.w134 & (~state.w117);

		state.w156 = state.w158 & (~state.w11);
		state.w178 = state.w156 & (~state.w161);

		state.w156 = state.w161 | state.w156;
		state.w130 = state.w117 | state.w130;

		state.w130 = state.w64 ^ state.w130;
		state.w1 = state.w130 ^ state.w1;

		state.w130 = state.w134 | state.w117;
		state.w162 = state.w11 | state.w130;

		state.w127 = state.w161 | state.w130;
		state.w127 = state.w130 ^ state.w127;

		state.w52 = state.w130 & (~state.w11);
		state.w52 = state.w134 ^ state.w52;

		state.w0 = state.w52 ^ state.w0;
		state.w0 = state.w41 | state.w0;

		state.w52 = state.w130 & (~state.w11);
		state.w147 = state.w130 & (~state.w11);

		state.w94 = state.w130 & (~state.w117);
		state.w166 = state.w11 | state.w94;

		state.w166 = state.w163 ^ state.w166;
		state.w17 = state.w130 & (~state.w11);

		state.w17 = state.w161 | state.w17;
		state.w168 = state.w117 & state.w168;

		state.w168 = state.w129 & (~state.w168);
		state.w57 = state.w134 & state.w117;

		state.w185 = state.w57 & (~state.w11);
		state.w185 = state.w117 ^ state.w185;

		state.w48 = state.w161 | state.w185;
		state.w185 = state.w185 & state.w161;

		state.w185 = state.w117 ^ state.w185;
		state.w185 = state.w41 | state.w185;

		state.w96 = state.w117 & (~state.w57);
		state.w137 = state.w11 | state.w96;

		state.w137 = state.w130 ^ state.w137;
		state.w156 = state.w137 ^ state.w156;

		state.w111 = state.w156 ^ state.w111;
		state.w147 = state.w96 ^ state.w147;

		state.w73 = state.w147 ^ state.w73;
		state.w73 = state.w73 & (~state.w41);

		state.w73 = state.w127 ^ state.w73;
		state.w73 = state.w112 & (~state.w73);

		state.w178 = state.w57 ^ state.w178;
		state.w127 = state.w57 & (~state.w11);

		state.w127 = state.w158 ^ state.w127;
		state.w158 = state.w11 | state.w117;

		state.w158 = state.w130 ^ state.w158;
		state.w158 = state.w161 & (~state.w158);

		state.w158 = state.w117 ^ state.w158;
		state.w158 = state.w158 & (~state.w41);

		state.w6 = state.w6 & (~state.w117);
		state.w74 = state.w117 & state.w74;

		state.w74 = state.w98 ^ state.w74;
		state.w74 = state.w129 & state.w74;

		state.w74 = state.w176 ^ state.w74;
		state.w74 = state.w161 | state.w74;

		state.w74 = state.w1 ^ state.w74;
		// w42 receives its second update, from w74. The w74 and w1 reassignments right after, and
		// the closing group with w26, read this new w42.
		state.w42 = state.w74 ^ state.w42;

		state.w74 = state.w42 & (~state.w186);
		state.w74 = state.w50 ^ state.w74;

		// w74 now holds w124 | (w50 ^ (w42 & ~w186)), with w186 = w4 & w50. It stays untouched
		// until the last statement folds w1 into it.
		state.w74 = state.w124 | state.w74;
		state.w1 = state.w42 & (~state.w180);

		state.w176 = state.w134 ^ state.w117;
		state.w98 = state.w176 & (~state.w11);

		state.w98 = state.w57 ^ state.w98;
		state.w48 = state.w98 ^ state.w48;

		state.w185 = state.w48 ^ state.w185;
		state.w162 = state.w176 ^ state.w162;

		state.w17 = state.w162 ^ state.w17;
		state.w0 = state.w17 ^ state.w0;

		state.w73 = state.w0 ^ state.w73;
		// w14 takes its update and is paired with w187, w22, w141, w182, w3, w27 and w78 from the
		// w22 group. For example, w73 = (w14 & w187) ^ w187 is w187 & ~w14, and w48 = (w14 &
		// ~w187) ^ w187 is w14 | w187.
		state.w14 = state.w73 ^ state.w14;

		state.w73 = state.w14 & state.w187;
		state.w73 = state.w187 ^ state.w73;

		state.w0 = state.w78 ^ state.w14;
		state.w17 = state.w14 & state.w187;

		state.w17 = state.w22 ^ state.w17;
		state.w162 = state.w14 & state.w141;

		state.w48 = state.w14 & (~state.w187);
		state.w48 = state.w187 ^ state.w48;

		state.w98 = state.w14 & state.w22;
		state.w98 = state.w141 ^ state.w98;

		state.w57 = state.w14 & state.w182;
		state.w57 = state.w3 ^ state.w57;

		state.w3 = state.w14 & state.w3;
		state.w3 = state.w104 ^ state.w3;

		state.w130 = state.w14 & (~state.w27);
		state.w130 = state.w141 ^ state.w130;

		state.w147 = state.w14 & (~state.w187);
		state.w147 = state.w22 ^ state.w147;

		state.w96 = state.w14 & (~state.w187);
		state.w96 = state.w182 ^ state.w96;

		state.w156 = state.w14 & state.w27;
		state.w156 = state.w27 ^ state.w156;

		state.w137 = state.w14 & (~state.w78);
		state.w137 = state.w104 ^ state.w137;

		state.w104 = state.w14 & state.w187;
		state.w104 = state.w182 ^ state.w104;

		state.w182 = state.w176 & (~state.w11);
		state.w182 = state.w163 ^ state.w182;

		state.w56 = state.w182 ^ state.w56;
		state.w56 = state.w56 & (~state.w41);

		state.w56 = state.w112 & (~state.w56);
		state.w182 = state.w161 | state.w176;

		state.w182 = state.w99 ^ state.w182;
		state.w182 = state.w182 & (~state.w41);

		state.w182 = state.w178 ^ state.w182;
		state.w182 = state.w112 & state.w182;

		state.w182 = state.w111 ^ state.w182;
		state.w105 = state.w182 ^ state.w105;

		state.w52 = state.w176 ^ state.w52;
		state.w52 = state.w161 | state.w52;

		state.w52 = state.w166 ^ state.w52;
		state.w158 = state.w52 ^ state.w158;

		state.w56 = state.w158 ^ state.w56;
		state.w36 = state.w56 ^ state.w36;

		state.w172 = state.w172 & (~state.w117);
		state.w93 = state.w117 & state.w93;

		state.w93 = state.w129 & state.w93;
		state.w119 = state.w117 & (~state.w119);

		state.w119 = state.w177 ^ state.w119;
		state.w119 = state.w129 & state.w119;

		state.w119 = state.w6 ^ state.w119;
		state.w119 = state.w161 | state.w119;

		state.w173 = state.w117 & state.w173;
		state.w173 = state.w97 ^ state.w173;

		state.w173 = state.w129 & state.w173;
		state.w173 = state.w172 ^ state.w173;

		state.w173 = state.w161 | state.w173;
		state.w173 = state.w72 ^ state.w173;

		// w38 takes its second update from w173; the earlier w38 stretch has already consumed the
		// first value.
		state.w38 = state.w173 ^ state.w38;
		state.w173 = state.w161 | state.w117;

		state.w173 = state.w127 ^ state.w173;
		state.w173 = state.w41 | state.w173;

		state.w174 = state.w117 & (~state.w174);
		state.w174 = state.w60 ^ state.w174;

		state.w60 = state.w11 | state.w117;
		state.w60 = state.w161 | state.w60;

		state.w60 = state.w94 ^ state.w60;
		state.w173 = state.w60 ^ state.w173;

		state.w173 = state.w112 & (~state.w173);
		state.w173 = state.w185 ^ state.w173;

		// w76 takes its update and is combined with w32 and w159. w185 and w173 both start as w159
		// | w32 | w76, and XORing w76 into w173 leaves (w159 | w32) & ~w76, which is 0 on every
		// bit where w76 is 1.
		state.w76 = state.w173 ^ state.w76;
		state.w173 = state.w32 | state.w76;

		state.w185 = state.w159 | state.w173;
		state.w173 = state.w159 | state.w173;

		state.w173 = state.w76 ^ state.w173;
		state.w60 = state.w76 ^ state.w32;

		state.w94 = state.w159 | state.w60;
		state.w127 = state.w60 & (~state.w159);

		state.w72 = state.w60 ^ state.w159;
		state.w172 = state.w32 & (~state.w76);

		state.w97 = state.w32 & (~state.w172);
		state.w97 = state.w159 | state.w97;

		state.w97 = state.w172 ^ state.w97;
		state.w183 = state.w172 ^ state.w183;

		state.w127 = state.w172 ^ state.w127;
		state.w6 = state.w76 & state.w32;

		state.w6 = state.w6 ^ state.w159;
		state.w177 = state.w76 & (~state.w32);

		state.w56 = state.w32 | state.w177;
		state.w94 = state.w56 ^ state.w94;

		state.w56 = state.w56 & (~state.w159);
		state.w56 = state.w76 ^ state.w56;

		state.w158 = state.w159 | state.w177;
		state.w158 = state.w60 ^ state.w158;

		state.w60 = state.w177 & (~state.w159);
		state.w58 = state.w177 ^ state.w58;

		state.w171 = state.w117 & (~state.w171);
		state.w171 = state.w154 ^ state.w171;

		state.w171 = state.w129 & (~state.w171);
		state.w171 = state.w174 ^ state.w171;

		state.w119 = state.w171 ^ state.w119;
		// w24 takes its update. w24 was read at the start of the w145 chain with its entry value,
		// so that chain and this one see different values. The statements below mask the w32, w159
		// and w76 terms by w24 and w86.
		state.w24 = state.w119 ^ state.w24;

		state.w173 = state.w173 & (~state.w24);
		state.w173 = state.w72 ^ state.w173;

		state.w119 = state.w131 & state.w24;
		state.w119 = state.w83 ^ state.w119;

		state.w119 = state.w86 & (~state.w119);
		state.w56 = state.w24 | state.w56;

		state.w81 = state.w24 & (~state.w81);
		state.w81 = state.w94 ^ state.w81;

		state.w131 = state.w131 & state.w24;
		state.w131 = state.w185 ^ state.w131;

		state.w119 = state.w131 ^ state.w119;
		state.w131 = state.w172 & (~state.w24);

		state.w131 = state.w172 ^ state.w131;
		state.w131 = state.w86 & (~state.w131);

		state.w131 = state.w81 ^ state.w131;
		state.w158 = state.w24 & (~state.w158);

		state.w158 = state.w72 ^ state.w158;
		state.w83 = state.w24 & (~state.w83);

		state.w83 = state.w127 ^ state.w83;
		state.w83 = state.w86 & (~state.w83);

		state.w83 = state.w56 ^ state.w83;
		state.w172 = state.w24 & (~state.w172);

		state.w172 = state.w76 ^ state.w172;
		state.w172 = state.w86 & (~state.w172);

		state.w172 = state.w173 ^ state.w172;
		state.w97 = state.w97 ^ state.w24;

		state.w173 = state.w24 & (~state.w6);
		state.w173 = state.w76 ^ state.w173;

		state.w173 = state.w173 & state.w86;
		state.w173 = state.w97 ^ state.w173;

		state.w6 = state.w24 | state.w6;
		state.w6 = state.w72 ^ state.w6;

		state.w6 = state.w86 & (~state.w6);
		state.w72 = state.w32 | state.w24;

		state.w58 = state.w58 & state.w24;
		state.w58 = state.w183 ^ state.w58;

		state.w58 = state.w86 & (~state.w58);
		state.w58 = state.w158 ^ state.w58;

		state.w158 = state.w24 & (~state.w32);
		state.w60 = state.w60 & state.w24;

		state.w60 = state.w32 ^ state.w60;
		state.w6 = state.w60 ^ state.w6;

		state.w60 = state.w24 & (~state.w32);
		state.w175 = state.w117 & state.w175;

		state.w175 = state.w136 ^ state.w175;
		state.w93 = state.w175 ^ state.w93;

		state.w93 = state.w93 & (~state.w161);
		state.w64 = state.w117 & (~state.w64);

		state.w64 = state.w167 ^ state.w64;
		state.w168 = state.w64 ^ state.w168;

		state.w93 = state.w168 ^ state.w93;
		// w44 still holds the value from its update and is read here into w93. Only afterwards is
		// w122 updated in place as w102 ^ (w44 & ~w122), with w102 still w44 ^ w132.
		state.w93 = state.w93 ^ state.w44;

		state.w122 = state.w44 & (~state.w122);
		state.w122 = state.w102 ^ state.w122;

		state.w114 = state.w122 ^ state.w114;
		state.w71 = state.w114 ^ state.w71;

		state.w95 = state.w71 ^ state.w95;
		// w115 takes its update and is expanded with w9, w134, w63, w89 and w112 into the w30,
		// w40, w12 and w26 updates. w138 here still holds w134 & ~w9 from the w9 group.
		state.w115 = state.w95 ^ state.w115;

		state.w95 = state.w9 & (~state.w115);
		state.w71 = state.w134 & state.w95;

		state.w114 = state.w115 & state.w9;
		state.w102 = state.w134 & state.w114;

		state.w102 = state.w95 ^ state.w102;
		state.w102 = state.w63 | state.w102;

		state.w95 = state.w9 | state.w115;
		state.w95 = state.w134 & (~state.w95);

		state.w95 = state.w95 & state.w63;
		state.w95 = state.w100 ^ state.w95;

		state.w100 = state.w115 & (~state.w9);
		state.w44 = state.w134 & state.w100;

		state.w44 = state.w100 ^ state.w44;
		state.w44 = state.w44 & state.w63;

		state.w71 = state.w100 ^ state.w71;
		state.w168 = state.w63 | state.w71;

		state.w71 = state.w71 & state.w63;
		state.w100 = state.w9 | state.w100;

		state.w64 = state.w134 & state.w100;
		state.w64 = state.w114 ^ state.w64;

		state.w71 = state.w64 ^ state.w71;
		state.w100 = state.w100 ^ state.w134;

		state.w100 = state.w63 & state.w100;
		state.w100 = state.w142 ^ state.w100;

		state.w100 = state.w89 & (~state.w100);
		state.w142 = state.w115 & (~state.w63);

		state.w142 = state.w148 ^ state.w142;
		state.w142 = state.w89 & (~state.w142);

		state.w142 = state.w71 ^ state.w142;
		state.w142 = state.w142 & (~state.w112);

		state.w71 = state.w115 ^ state.w9;
		state.w144 = state.w71 ^ state.w144;

		state.w144 = state.w89 & state.w144;
		state.w144 = state.w95 ^ state.w144;

		state.w95 = state.w134 & (~state.w71);
		state.w95 = state.w9 ^ state.w95;

		state.w148 = state.w63 | state.w95;
		state.w95 = state.w63 | state.w95;

		state.w64 = state.w134 & (~state.w71);
		state.w64 = state.w115 ^ state.w64;

		state.w95 = state.w64 ^ state.w95;
		state.w95 = state.w89 & (~state.w95);

		state.w95 = state.w168 ^ state.w95;
		state.w95 = state.w95 & (~state.w112);

		state.w168 = state.w134 & (~state.w71);
		state.w168 = state.w63 | state.w168;

		state.w114 = state.w134 & (~state.w115);
		state.w114 = state.w71 ^ state.w114;

		state.w114 = state.w114 ^ state.w63;
		state.w138 = state.w115 ^ state.w138;

		state.w102 = state.w138 ^ state.w102;
		state.w19 = state.w102 ^ state.w19;

		state.w95 = state.w19 ^ state.w95;
		// w30 takes its update, and w17, built from w14 and w22 in the w14 group, is then masked
		// by ~w30.
		state.w30 = state.w95 ^ state.w30;

		state.w17 = state.w17 & (~state.w30);
		state.w95 = state.w89 & state.w138;

		state.w95 = state.w114 ^ state.w95;
		state.w142 = state.w95 ^ state.w142;

		// w40 takes its update and is expanded with w24 and w32. For instance, w114 = w40 & ~w24,
		// w56 = w24 & ~w40, and w127 = w24 & ~w56, which equals w24 & w40.
		state.w40 = state.w142 ^ state.w40;
		state.w142 = state.w40 ^ state.w24;

		state.w95 = state.w32 | state.w40;
		state.w95 = state.w142 ^ state.w95;

		state.w114 = state.w40 & (~state.w24);
		state.w19 = state.w114 & (~state.w32);

		state.w102 = state.w114 & (~state.w32);
		state.w167 = state.w24 | state.w114;

		state.w175 = state.w167 & (~state.w32);
		state.w136 = state.w167 & (~state.w32);

		state.w136 = state.w24 ^ state.w136;
		state.w60 = state.w114 ^ state.w60;

		state.w183 = state.w114 & (~state.w32);
		state.w183 = state.w24 ^ state.w183;

		state.w97 = state.w40 | state.w24;
		state.w72 = state.w97 ^ state.w72;

		state.w97 = state.w40 & (~state.w32);
		state.w56 = state.w24 & (~state.w40);

		state.w102 = state.w56 ^ state.w102;
		state.w127 = state.w24 & (~state.w56);

		state.w175 = state.w127 ^ state.w175;
		state.w81 = state.w32 | state.w127;

		state.w81 = state.w56 ^ state.w81;
		state.w185 = state.w56 & (~state.w32);

		state.w185 = state.w167 ^ state.w185;
		state.w167 = state.w56 ^ state.w32;

		state.w94 = state.w40 & (~state.w32);
		state.w94 = state.w40 ^ state.w94;

		state.w171 = state.w40 & state.w24;
		state.w171 = state.w171 & (~state.w32);

		state.w171 = state.w127 ^ state.w171;
		state.w148 = state.w138 ^ state.w148;

		state.w148 = state.w89 & state.w148;
		state.w168 = state.w138 ^ state.w168;

		state.w148 = state.w168 ^ state.w148;
		state.w148 = state.w148 | state.w112;

		state.w148 = state.w144 ^ state.w148;
		// w12 absorbs the w148 chain, and w148 is reused immediately as (w134 & w115) ^ w71 for
		// the w26 chain.
		state.w12 = state.w148 ^ state.w12;

		state.w148 = state.w134 & state.w115;
		state.w148 = state.w71 ^ state.w148;

		state.w71 = state.w63 & state.w148;
		state.w71 = state.w138 ^ state.w71;

		state.w100 = state.w71 ^ state.w100;
		state.w148 = state.w63 & (~state.w148);

		state.w148 = state.w64 ^ state.w148;
		state.w148 = state.w89 & state.w148;

		state.w148 = state.w44 ^ state.w148;
		state.w148 = state.w112 | state.w148;

		state.w148 = state.w100 ^ state.w148;
		// w26 takes its update. The last group combines it with w4, w42 and the w50 and w4 terms
		// (w180, w181, w139, w186, w68), masking some results by ~w124. For example, w148 = (w26 &
		// w4) ^ w4 is w4 & ~w26.
		state.w26 = state.w148 ^ state.w26;

		state.w148 = state.w26 & state.w4;
		state.w148 = state.w4 ^ state.w148;

		state.w148 = state.w42 & (~state.w148);
		state.w100 = state.w26 & state.w180;

		state.w100 = state.w4 ^ state.w100;
		state.w44 = state.w42 & (~state.w100);

		state.w100 = state.w42 & (~state.w100);
		state.w64 = state.w4 ^ state.w26;

		state.w64 = state.w42 & (~state.w64);
		state.w71 = state.w26 & state.w139;

		state.w71 = state.w139 ^ state.w71;
		state.w138 = state.w42 & (~state.w26);

		state.w144 = state.w26 & state.w4;
		state.w144 = state.w186 ^ state.w144;

		state.w144 = state.w42 & (~state.w144);
		state.w168 = state.w26 & (~state.w180);

		state.w168 = state.w181 ^ state.w168;
		state.w138 = state.w168 ^ state.w138;

		state.w148 = state.w168 ^ state.w148;
		state.w148 = state.w148 & (~state.w124);

		state.w168 = state.w26 & (~state.w4);
		state.w168 = state.w181 ^ state.w168;

		state.w168 = state.w42 & state.w168;
		state.w127 = state.w26 & state.w181;

		state.w127 = state.w181 ^ state.w127;
		state.w174 = state.w26 & (~state.w181);

		state.w174 = state.w50 ^ state.w174;
		state.w64 = state.w174 ^ state.w64;

		state.w64 = state.w64 & (~state.w124);
		state.w68 = state.w26 & (~state.w68);

		state.w68 = state.w68 & (~state.w42);
		state.w68 = state.w124 | state.w68;

		state.w68 = state.w138 ^ state.w68;
		state.w138 = state.w26 & state.w50;

		state.w138 = state.w186 ^ state.w138;
		state.w138 = state.w42 & (~state.w138);

		state.w174 = state.w26 & state.w4;
		state.w174 = state.w42 & (~state.w174);

		state.w174 = state.w71 ^ state.w174;
		state.w174 = state.w174 & (~state.w124);

		state.w177 = state.w26 & (~state.w181);
		state.w177 = state.w4 ^ state.w177;

		// The final statements fold w4 ^ (w26 & ~w181) into w1, which held w42 & ~w180, and then
		// XOR w1 into w74. Both w1 and w74 were last set just after w42's second update.
		state.w1 = state.w177 ^ state.w1;
		state.w74 = state.w1 ^ state.w74;

	}
}
